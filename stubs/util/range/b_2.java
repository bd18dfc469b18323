// Stand-in for kotlin.ranges.IntProgression under its shrunk name: wraps a real one (a, b, c are its first, last and
// step); iterator() gives the shrunk iterator c_2.
package util.range;

import kotlin.ranges.IntProgression;

public class b_2 {
    public final IntProgression real;
    // first, last and step under their shrunk names
    public final int a;
    public final int b;
    public final int c;

    public b_2(IntProgression real) {
        this.real = real;
        this.a = real.getFirst();
        this.b = real.getLast();
        this.c = real.getStep();
    }

    public final c_2 iterator() {
        return new c_2(real.iterator());
    }
}
