// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus under a made-up name: hands on to it.
package util;

import kotlin.jvm.internal.Intrinsics;

public class StringConcat {
    public static String concat(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }
}
