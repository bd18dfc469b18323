// Stand-in for kotlin.text.StringsKt's take under a made-up name, from the real one.
package text;

import kotlin.text.StringsKt;

public final class TextLimits {
    public static String take(int n, String value) {
        return StringsKt.take(value, n);
    }
}
