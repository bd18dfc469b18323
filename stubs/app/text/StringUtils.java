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
}
