// Stand-in for kotlin.collections.ArraysKt under its shrunk name: hands on to the real class.
package O3;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class l_2 {
    // chars.contains(c)
    public static boolean I(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    // The shrunk form of chars.fill('\u0000') (all default arguments folded in): zeroes the whole array.
    public static void T(char[] chars) {
        ArraysKt.fill(chars, '\u0000', 0, chars.length);
    }

    // joinToString(bytes, "", transform = ...) under another name: each byte through the transform, nothing between.
    public static String toHex(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    // copyInto(source, destination, destinationOffset, startIndex, endIndex)
    public static Object[] N(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
