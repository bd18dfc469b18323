// Stand-in for kotlin.ranges' coerceAtLeast under a made-up name.
package app.math;

public final class ComposeMathUtils {
    private ComposeMathUtils() {
    }

    public static long coerceAtLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
