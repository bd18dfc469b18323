// Stand-in for the shrinker's outlined helpers under another name: the hash and toString steps come from r4.d_2; the
// two string steps ProfanityFilter calls are the outlined "checkNotNullExpressionValue, then a new StringBuilder" and
// a three-part string concatenation.
package helpers;

import kotlin.jvm.internal.Intrinsics;

public class ListHashing extends r4.d_2 {
    public static StringBuilder newStringBuilder(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }
}
