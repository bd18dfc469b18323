package storage;

import java.io.IOException;

import okio.BufferedSink;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/** Whole-file text writes for the app's stores. */
public final class TextFiles {
    private TextFiles() {
    }

    /**
     * Replaces the file's content with {@code text} (UTF-8). The text goes to a sibling ".tmp"
     * file first, which is then moved over the target, so a crash leaves either the old or the new
     * content, never a half-written file. I/O errors are rethrown unchecked.
     */
    public static void write(FileSystem fileSystem, Path path, String text) {
        Path parent = path.parent();
        Path tmp = parent != null ? parent.resolve(path.name() + ".tmp") : Path.get(path.name() + ".tmp");
        try {
            try (BufferedSink sink = Okio.buffer(fileSystem.sink(tmp))) {
                sink.writeUtf8(text);
            }
            fileSystem.atomicMove(tmp, path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
