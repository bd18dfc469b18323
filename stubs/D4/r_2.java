// Stand-in for okio.RealBufferedSource (a BufferedSource) under its shrunk name: the real class is final, so this wraps
// Okio.buffer(source) and hands on to it.
package D4;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class r_2 implements Closeable {
    public final BufferedSource real;

    public r_2(Source source) {
        this.real = Okio.buffer(source);
    }

    public r_2(w_2 source) {
        this(source.real);
    }

    // readUtf8()
    public final String c() {
        try {
            return real.readUtf8();
        } catch (IOException e) {
            throw g_2.sneakyThrow(e);
        }
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
