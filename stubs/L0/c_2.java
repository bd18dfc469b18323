// Stand-in for the iterator of kotlin.sequences.GeneratorSequence under its shrunk name: built over the sequence, it
// hands on to the real sequence's iterator (a Y3.h_2's real one; any other sequence's own).
package L0;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class c_2 implements Iterator<Object> {
    private final Iterator<Object> real;

    @SuppressWarnings("unchecked")
    public c_2(Object sequence) {
        real = sequence instanceof Y3.h_2 ? ((Y3.h_2) sequence).real.iterator() : ((Sequence<Object>) sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
