// Stand-in for kotlin.ranges.RangesKt under a made-up name: coerceIn. The code's own composables the shrinker merged
// into it are not here.
package composables;

import kotlin.ranges.RangesKt;

public class ComposeMathUtils {
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
