package app.persistence;

import com.velrotix.klich.common.vault.VaultMetadata;

import json.JsonFormat;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * A file the app keeps, by kind. Kind 8: the vault file (the vault's metadata as JSON), written
 * once and read on unlock.
 */
public final class ChainPersistence {
    public final int kind;
    public final Object fileSystem;
    public final Object path;

    public ChainPersistence(D4.p_2 path, int kind) {
        this.kind = kind;
        this.fileSystem = D4.g_2.a;
        this.path = path;
    }

    public final boolean exists() {
        return ((D4.g_2) fileSystem).h((D4.p_2) path);
    }

    public final void write(VaultMetadata metadata) {
        FileSystem fs = (FileSystem) fileSystem;
        Path file = ((D4.p_2) path).path;
        try {
            Path dir = file.parent();
            if (dir != null) fs.createDirectories(dir);
            try (BufferedSink sink = Okio.buffer(fs.sink(file))) {
                sink.writeUtf8(JsonFormat.json.encodeToString(VaultMetadata.Companion.serializer(), metadata));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final VaultMetadata read() {
        try (BufferedSource source = Okio.buffer(((FileSystem) fileSystem).source(((D4.p_2) path).path))) {
            return (VaultMetadata) JsonFormat.json.decodeFromString(VaultMetadata.Companion.serializer(), source.readUtf8());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
