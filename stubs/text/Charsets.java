// Stand-in for kotlin.text.Charsets under another name: everything comes from j4.a.
package text;

public class Charsets extends j4.a {
}
