// Stand-in for kotlin.text.StringsKt's startsWith under a made-up name, from the real one (case-sensitive, its
// default).
package text;

import kotlin.text.StringsKt;

public final class TextMatching {
    public static boolean startsWith(String value, String prefix) {
        return StringsKt.startsWith(value, prefix, false);
    }
}
