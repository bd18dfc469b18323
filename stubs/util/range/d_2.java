// Stand-in for kotlin.ranges.IntRange under its shrunk name: (first, last, step) builds the real progression.
package util.range;

import kotlin.ranges.IntProgression;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(IntProgression.Companion.fromClosedRange(first, last, step));
    }
}
