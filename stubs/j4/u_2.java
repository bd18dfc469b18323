// Stand-in for kotlin.text.StringsKt (its StringsJVM part) under another shrunk name: hands on to the real class.
package j4;

import kotlin.text.StringsKt;

public class u_2 {
    // replace(oldChar, newChar)
    public static String Q0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
