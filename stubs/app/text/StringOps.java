// Stand-in for kotlin.text.StringsKt (startsWith) under a made-up name: hands on to the real function.
package app.text;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    // startsWith(text, prefix) with ignoreCase false.
    public static boolean hasPrefix(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    // startsWith(text, prefix) with ignoreCase false.
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
