// Stand-in for kotlin.text.StringsKt under a made-up name: splitOn is substringBefore(delimiter), the part before the
// first delimiter (the whole text when there is none), from the real function.
package app.strutil;

public final class StringUtils {
    private StringUtils() {
    }

    public static String splitOn(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
