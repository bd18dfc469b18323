// Stand-in for kotlin.ranges.IntProgression under a made-up name: a subclass of the real class (which computes the
// last element); first, last and step are also fields, as the code reads them.
package util.range;

public class IntProgression extends kotlin.ranges.IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
