// Stand-in for kotlin.text.StringsKt under a made-up name (ContactAddModel's): the members called, handing on to
// the real functions.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // indexOf(text, string, startIndex, ignoreCase) with Kotlin's default-argument mask moved first by the shrinker:
    // bit 1 startIndex (0), bit 2 ignoreCase (false).
    public static int indexOf(int mask, CharSequence text, String string) {
        return StringsKt.indexOf(text, string, 0, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // take(text, n); the shrinker's callers name it take, truncate and extractToken.
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String extractToken(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    // substringBefore(text, delimiter) with its default missingDelimiterValue, the text itself.
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // split(text, delimiters, ignoreCase, limit) with Kotlin's default-argument mask: bit 1 ignoreCase (false), bit 2
    // limit (0); the shrunk copy keeps limit.
    public static java.util.List<String> split(String text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** The lock icon a password field leads with (an icon getter the shrinker put here). */
    public static d1.e_2 passwordFieldOptions() {
        return icons.MaterialIcons.icon("Filled.Lock");
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
