/*
 * Exercises SessionStore's file persistence by filling its fields from Java and reopening the same
 * settings.json between updates. open() decodes the file when readable, else starts from defaults,
 * and points both state properties at one flow.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.data.model.ThemeMode;

import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import json.JsonFormat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okio.FileSystem;
import okio.Okio;
import okio.Path;

import org.junit.Test;

/** Settings written to settings.json on each update, reloaded from the file and updated again. */
public class SessionStoreTest {
    // Filled as AppSession fills it: the file, the file system, one flow under both names.
    static SessionStore open(Path file) throws Exception {
        Settings loaded;
        try {
            String text = Okio.buffer(FileSystem.SYSTEM.source(file)).readUtf8();
            loaded = (Settings) JsonFormat.json.decodeFromString(Settings.Companion.serializer(), text);
        } catch (java.io.IOException missing) {
            // A missing file surfaces as an IOException, so a first open falls back to these
            // defaults without writing anything.
            loaded = new Settings(ThemeMode.SYSTEM, Collections.emptyList(), false, "", 2118);
        }
        SessionStore store = new SessionStore();
        store.path = file;
        store.fileSystem = FileSystem.SYSTEM;
        MutableStateFlow<Settings> flow = StateFlowKt.MutableStateFlow(loaded);
        // Both names share one flow, so a value set through mutableState by update is what state
        // reports.
        store.mutableState = flow;
        store.state = flow;
        return store;
    }

    @Test
    public void settingsWrittenReloadedAndUpdated() throws Exception {
        Path file = Path.get(Files.createTempDirectory("settings").toString()).resolve("settings.json");
        SessionStore store = open(file);
        assertEquals(ThemeMode.SYSTEM, store.current().theme);
        // Opening alone leaves the file absent; only update writes it.
        assertTrue(!FileSystem.SYSTEM.exists(file));

        List<String> nodes = Collections.singletonList("wss://127.0.0.1:1/s/live#ab");
        store.update(s -> new Settings(ThemeMode.DARK, nodes, true, "warm", 0));
        assertEquals(ThemeMode.DARK, store.state.getValue().theme);
        assertTrue(FileSystem.SYSTEM.exists(file));

        SessionStore reloaded = open(file);
        // Settings read back compare equal to those in memory, so every field survives the JSON
        // round trip.
        assertEquals(store.current(), reloaded.current());
        assertEquals(nodes, reloaded.current().nodes);

        // The lambda copies nodes, seeded and palette from the reloaded value s, so only the theme
        // changes and the checks below find palette and nodes kept.
        reloaded.update(s -> new Settings(ThemeMode.LIGHT, s.nodes, s.seeded, s.palette, 0));
        SessionStore again = open(file);
        assertEquals(ThemeMode.LIGHT, again.current().theme);
        assertEquals("warm", again.current().palette);
        assertEquals(nodes, again.current().nodes);
    }
}
