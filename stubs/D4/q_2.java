// Stand-in for okio.BufferedSink (okio's RealBufferedSink) under its shrunk name. The real class is final, so this
// wraps a real buffered sink and hands on to it. IOExceptions are rethrown unchanged.
package D4;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSink;
import okio.Okio;

public class q_2 implements Closeable {
    public final BufferedSink real;

    public q_2(v_2 sink) {
        this.real = Okio.buffer(sink.real);
    }

    // write(bytes)
    public final q_2 c(byte[] bytes) {
        try {
            real.write(bytes);
            return this;
        } catch (IOException e) {
            throw g_2.sneakyThrow(e);
        }
    }

    // writeUtf8(text)
    public final q_2 d(String text) {
        try {
            real.writeUtf8(text);
            return this;
        } catch (IOException e) {
            throw g_2.sneakyThrow(e);
        }
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
