// Stand-in for kotlin.text.Charsets under a made-up name: everything comes from j4.a.
package app.strutil;

public class Charsets extends j4.a {
}
