package app.settings;

import com.velrotix.klich.data.model.Settings;

import json.JsonFormat;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import okio.FileSystem;
import okio.Path;

import storage.TextFiles;

/**
 * The app's settings: held in a StateFlow and written to settings.json on every update.
 * AppSession fills the fields: the file, its file system, and one flow under both names
 * (loaded from the file, or defaults when it is missing or unreadable).
 */
public final class SessionStore {
    public Path path;
    public FileSystem fileSystem;
    public MutableStateFlow<Settings> mutableState;
    public StateFlow<Settings> state;

    public final Settings current() {
        return state.getValue();
    }

    /**
     * Applies the change and rewrites settings.json with the result, then publishes it. The file
     * is replaced whole (TextFiles.write), so a crash leaves the old or the new settings. Updates
     * run one at a time, so the file always holds the last published value.
     */
    public final synchronized void update(Function1<? super Settings, ? extends Settings> change) {
        Settings next = change.invoke(mutableState.getValue());
        TextFiles.write(fileSystem, path, JsonFormat.json.encodeToString(Settings.Companion.serializer(), next));
        mutableState.setValue(next);
    }
}
