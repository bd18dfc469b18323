// Stand-in for kotlin.text.StringsKt under another name: the shrunk members come from j4.n_2; isBlank and take
// (truncate) under their names here.
package text;

public class StringUtils extends j4.n_2 {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // take(text, n)
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
