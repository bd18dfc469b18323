// Stand-in for the shrinker's outlined helpers under another name: the hash and toString steps come from r4.d_2; the
// two string steps ProfanityFilter calls are the outlined "checkNotNullExpressionValue, then a new StringBuilder" and
// a two- and three-part string concatenation. nextGroupSlot/nextRememberedValue are the outlined "end the group, start the
// next replace group, read its slot" run of composer calls (the adapter's q, Y, N).
package helpers;

import kotlin.jvm.internal.Intrinsics;

public class ListHashing extends r4.d_2 {
    public static StringBuilder newStringBuilder(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    public static String concat(String first, String last) {
        return first + last;
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static Object nextGroupSlot(Object composer, boolean node, int key) {
        F0.r_2 c = F0.r_2.of(composer);
        c.q(node);
        c.Y(key);
        return c.N();
    }

    public static Object nextRememberedValue(Object composer, boolean node, int key) {
        return nextGroupSlot(composer, node, key);
    }
}
