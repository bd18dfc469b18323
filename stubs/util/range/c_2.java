// Stand-in for kotlin.ranges.IntProgressionIterator under its shrunk name: wraps the real iterator; the field c is
// hasNext, a() is nextInt.
package util.range;

import kotlin.collections.IntIterator;

public final class c_2 {
    private final IntIterator real;
    public boolean c;

    public c_2(IntIterator real) {
        this.real = real;
        this.c = real.hasNext();
    }

    public final int a() {
        int value = real.nextInt();
        c = real.hasNext();
        return value;
    }
}
