// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus under a made-up name (the shrinker's string-concatenation
// outline): prefix(a, b) is a + b.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String prefix(String text, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, other);
    }
}
