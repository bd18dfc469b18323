// Stand-in for kotlin.text.StringsKt under another name: everything comes from j4.n_2.
package j4;

public class StringOps extends n_2 {
}
