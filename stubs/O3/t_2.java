// Stand-in for the shrunk class R8 merged kotlin.collections' Sequence views into, chosen by kind: 0 is
// source (an Iterable) asSequence, the real one.
package O3;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class t_2 implements Sequence<Object> {
    public final Sequence<Object> real;

    @SuppressWarnings("unchecked")
    public t_2(int kind, Object source) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        real = kotlin.collections.CollectionsKt.asSequence((Iterable<Object>) source);
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }
}
