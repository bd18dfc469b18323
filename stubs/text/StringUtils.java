// Stand-in for kotlin.text.StringsKt under another name: everything comes from j4.n_2.
package text;

public class StringUtils extends j4.n_2 {
}
