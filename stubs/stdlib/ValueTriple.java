// Stand-in for kotlin.Triple under a made-up name. The real class is final, so this is a plain holder (N3.p_2, the
// shrunk name, is a subclass); equals, hashCode and toString are a real kotlin.Triple's of the same values.
package stdlib;

import kotlin.Triple;

public class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Triple<Object, Object, Object> real() {
        return new Triple<>(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueTriple && real().equals(((ValueTriple) other).real());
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
