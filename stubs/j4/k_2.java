// Stand-in for kotlin.text.Regex under its shrunk name. The real class is final, so this wraps a real Regex and hands
// on to it.
package j4;

import kotlin.text.Regex;

public class k_2 {
    public final Regex real;

    public k_2(String pattern) {
        this.real = new Regex(pattern);
    }

    // matches(input): the whole input must match.
    public final boolean d(CharSequence input) {
        return real.matches(input);
    }
}
