// Stand-in for kotlin.Pair under a made-up name. The real class is final, so the Pair names are plain holders in
// one line of subclasses (N3.j_2 < N3.Pair < types.Pair < app.lang.Pair < core.Pair < base.Pair < lang.Pair < this),
// so a pair built under a lower name can be read under any higher one; equals, hashCode and toString are a real
// kotlin.Pair's of the same values.
package stdlib;

import kotlin.Pair;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair<Object, Object> real() {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && real().equals(((ValuePair) other).real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
