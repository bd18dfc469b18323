// Stand-in for kotlin.text.StringsKt under a made-up name (the shrunk names too): take (z1, count first),
// substringBefore (n1), trim, removePrefix and split(delimiters, ignoreCase, limit) with its defaults mask; each hands
// on to the real function.
package textutil;

public final class StringsKt {
    private StringsKt() {
    }

    public static String z1(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String n1(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static java.util.List split(String text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
