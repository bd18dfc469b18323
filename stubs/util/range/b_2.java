// Stand-in for kotlin.ranges.IntProgression under its shrunk name: wraps a real one; iterator() gives the shrunk
// iterator c_2.
package util.range;

import kotlin.ranges.IntProgression;

public class b_2 {
    public final IntProgression real;

    public b_2(IntProgression real) {
        this.real = real;
    }

    public final c_2 iterator() {
        return new c_2(real.iterator());
    }
}
