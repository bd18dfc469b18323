// Stand-in for kotlin.text.MatcherMatchResult under its shrunk name (the real class is not public): a match of a
// java.util.regex.Matcher (a_2) over input. a() is groupValues (a missing group is ""), b() the range of the match,
// next() the following match, found as the real class does (one past an empty match).
package j4;

import java.util.regex.Matcher;

public final class h_2 {
    public final Matcher a_2;
    public final CharSequence input;

    public h_2(Matcher matcher, CharSequence input) {
        this.a_2 = matcher;
        this.input = input;
    }

    public O3.D_2 a() {
        return new O3.D_2() {
            @Override
            public int getSize() {
                return a_2.groupCount() + 1;
            }

            @Override
            public Object get(int index) {
                String group = a_2.group(index);
                return group != null ? group : "";
            }
        };
    }

    public util.range.d_2 b() {
        return new util.range.d_2(a_2.start(), a_2.end() - 1, 1);
    }

    public h_2 next() {
        int nextIndex = a_2.end() + (a_2.end() == a_2.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = a_2.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new h_2(nextMatcher, input) : null;
    }
}
