// Stand-in for kotlin.text.StringsKt under a made-up name: isBlank, take (takePrefix, count first) and chunked.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String takePrefix(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static java.util.List<String> chunked(String text, int size) {
        return kotlin.text.StringsKt.chunked(text, size);
    }
}
