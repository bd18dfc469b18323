// Stand-in for kotlin.Pair under its shrunk name (fields a = first, b = second). The real class is final, so this is a
// plain holder; equals, hashCode and toString are handed on to a real kotlin.Pair of the same values.
package N3;

import kotlin.Pair;

public class j_2 {
    public final Object a;
    public final Object b;

    public j_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && new Pair<>(a, b).equals(new Pair<>(((j_2) other).a, ((j_2) other).b));
    }

    @Override
    public int hashCode() {
        return new Pair<>(a, b).hashCode();
    }

    @Override
    public String toString() {
        return new Pair<>(a, b).toString();
    }
}
