// Stand-in for kotlin.text.Charsets under its shrunk name: holds the real UTF-8 Charset.
package j4;

import java.nio.charset.Charset;

public class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF_8 = a;
}
