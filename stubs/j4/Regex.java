// Stand-in for kotlin.text.Regex under a made-up name: a_2 is the compiled pattern (the real Regex's); c(regex,
// input) is findAll(input): the matches (j4.h_2) as a sequence from the first found at 0, each next() after the
// other, as the real findAll builds it with generateSequence.
package j4;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex {
    public final Pattern a_2;

    public Regex(String pattern) {
        this.a_2 = new kotlin.text.Regex(pattern).toPattern();
    }

    public static Y3.h_2 c(Regex regex, CharSequence input) {
        a4.a first = () -> {
            Matcher matcher = regex.a_2.matcher(input);
            return matcher.find(0) ? new h_2(matcher, input) : null;
        };
        a4.c_2 next = match -> ((h_2) match).next();
        return new Y3.h_2(first, 1, next);
    }

    @Override
    public String toString() {
        return a_2.toString();
    }
}
