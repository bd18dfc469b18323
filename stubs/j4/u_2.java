// Stand-in for kotlin.text.StringsKt (its StringsJVM part) under another shrunk name: hands on to the real class.
package j4;

import kotlin.text.StringsKt;

public class u_2 {
    // replace(oldChar, newChar)
    public static String Q0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    // replace(text, oldValue, newValue), case-sensitive
    public static String R0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    // startsWith(text, prefix), case-sensitive
    public static boolean S0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    // toIntOrNull(text)
    public static Integer T0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    // endsWith(text, suffix, ignoreCase)
    public static boolean M0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
