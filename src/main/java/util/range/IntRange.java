/*
 * Integer range from first to last, built on IntProgression. Equality and hashing look only at the
 * two ends and ignore step, and they treat every empty range (first > last) as the same value.
 */
package util.range;

public final class IntRange extends IntProgression {

    /**
     * 1..0 is empty, so it equals any other empty range, such as IntRange(5, 2, 1).
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            } else {
                final IntRange range = (IntRange) other;
                if (this.first != range.first) {
                    return false;
                }
                if (this.last != range.last) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // The hash is 31 × first + last; for example, 2..5 hashes to 67. Every empty range returns
        // -1 instead, to match equals.
        return 31 * this.first + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(final int start, final int endInclusive, final int step) {
        super(start, endInclusive, step);
    }
}
