/*
 * Holds a float interval from 0 to endInclusive. The range is empty when 0 <= endInclusive is
 * false, meaning a negative or NaN end, and equality and hashing follow that rule.
 */
package util.range;

public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float endInclusive) {
        this.start = 0.0f;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            float start = this.start;
            float end = this.endInclusive;
            // Two empty ranges are equal
            if (!(start <= end)) {
                FloatRange range = (FloatRange) obj;
                if (!(range.start <= range.endInclusive)) {
                    return true;
                }
            }
            FloatRange range = (FloatRange) obj;
            return start == range.start && end == range.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float start = this.start;
        float end = this.endInclusive;
        // Every empty range hashes to -1, which matches equals treating all empty ranges as equal;
        // for example, FloatRange(-1) and FloatRange(Float.NaN) both give -1.
        if (start <= end) {
            return Float.hashCode(end) + (Float.hashCode(start) * 31);
        }
        return -1;
    }

    @Override
    public final String toString() {
        // Empty ranges still print their bounds, for example 0.0..-1.0.
        return this.start + ".." + this.endInclusive;
    }
}
