// Stand-in for the shrinker's outlines under a made-up name: nextGroup is base.GroupHelpers.nextReplaceGroup; concat
// joins two strings (Intrinsics.stringPlus).
package util;

public final class ListHashing {
    private ListHashing() {
    }

    public static Object nextGroup(Object composer, boolean node, int key) {
        return base.GroupHelpers.nextReplaceGroup(composer, node, key);
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
