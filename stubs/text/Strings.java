// Stand-in for kotlin.text.StringsKt's removePrefix under a made-up name, from the real one.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static String removePrefix(String value, String prefix) {
        return StringsKt.removePrefix(value, prefix);
    }
}
