// Stand-in for okio.Sink under its shrunk name: wraps a real Sink (from D4.g_2.l).
package D4;

import okio.Sink;

public final class v_2 {
    public final Sink real;

    public v_2(Sink real) {
        this.real = real;
    }
}
