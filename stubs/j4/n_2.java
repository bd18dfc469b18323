// Stand-in for kotlin.text.StringsKt under its shrunk name: hands on to the real class. Shrunk and real names side by side.
package j4;

import java.util.List;
import kotlin.text.StringsKt;

public class n_2 {
    // isBlank()
    public static boolean f1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // requireNonNegativeLimit(limit), the check split(regex, limit) makes first.
    public static void p1(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static CharSequence A1(CharSequence text) {
        return StringsKt.trim(text);
    }

    // take(text, n) with the receiver moved last by the shrinker.
    public static String z1(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String n1(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    // take(text, n) under another name, receiver last as in z1.
    public static String trimTo(int n, String text) {
        return StringsKt.take(text, n);
    }

    // split(text, *delimiters) with Kotlin default-argument mask: bit 2 ignoreCase (false), bit 4 limit (0);
    // the shrunk form has no ignoreCase argument.
    public static List<String> r1(CharSequence text, char[] delimiters, int limit, int mask) {
        if ((mask & 4) != 0) limit = 0;
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // contains(text, char) with ignoreCase false.
    public static boolean X0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    // split under another name, the same shape as r1.
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return r1(text, delimiters, limit, mask);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // trimEnd(text, chars)
    public static String B1(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    // trimStart(text)
    public static CharSequence C1(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    // chunked(text, size)
    public static List<String> V0(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    // contains(text, other, ignoreCase)
    public static boolean W0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // split(text, delimiters) with ignoreCase false and no limit.
    public static List<String> s1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // substringAfter(text, delimiter): the whole text when the delimiter is missing.
    public static String v1(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    // substringBefore(text, delimiter): the whole text when the delimiter is missing.
    public static String x1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // indexOf(char, startIndex, ignoreCase) with the mask's defaults (bit 4: ignoreCase = false)
    public static int i1(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
