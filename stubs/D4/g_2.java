// Stand-in for okio.FileSystem under its shrunk name: a real FileSystem (okio.ForwardingFileSystem) that forwards to
// the wrapped one, plus the shrunk-name calls. D4.k_2 (the system file system) is its subclass; g_2.a is
// FileSystem.SYSTEM. IOExceptions are rethrown unchanged, as in the Kotlin original that declares none.
package D4;

import java.io.IOException;
import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Source;

public class g_2 extends ForwardingFileSystem {
    public static final k_2 a = new k_2(FileSystem.SYSTEM);

    public g_2(FileSystem delegate) {
        super(delegate);
    }

    // delete(path): a missing file is not an error.
    public final void e(p_2 path) {
        try {
            delete(path.path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // deleteRecursively(path): a missing file or directory is not an error.
    public final void g(p_2 path) {
        try {
            deleteRecursively(path.path, false);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // exists(path)
    public final boolean h(p_2 path) {
        try {
            return exists(path.path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // source(path)
    // atomicMove(source, target)
    public final void b(p_2 source, p_2 target) {
        try {
            atomicMove(source.path, target.path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // createDirectories(dir)
    public final void c(p_2 dir) {
        try {
            createDirectories(dir.path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // sink(path)
    public final v_2 l(p_2 path) {
        try {
            return new v_2(sink(path.path));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final Source m(p_2 path) {
        try {
            return source(path.path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
