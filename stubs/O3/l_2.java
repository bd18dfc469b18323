// Stand-in for kotlin.collections.ArraysKt under its shrunk name: hands on to the real class.
package O3;

import kotlin.collections.ArraysKt;

public class l_2 {
    // The shrunk form of chars.fill('\u0000') (all default arguments folded in): zeroes the whole array.
    public static void T(char[] chars) {
        ArraysKt.fill(chars, '\u0000', 0, chars.length);
    }
}
