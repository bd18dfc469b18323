// Stand-in for kotlin.text.Charsets under another name: DEFAULT is Charsets.UTF_8.
package text;

import java.nio.charset.Charset;

public class Encodings {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
