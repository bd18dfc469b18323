// Stand-in for kotlin.text.StringsKt under a made-up name: everything comes from j4.n_2; replaceText is the real
// replace(text, old, new) (case-sensitive).
package app.strutil;

public class StringOps extends j4.n_2 {
    public static String replaceText(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
