// Stand-in for kotlin.sequences.TransformingSequence under its shrunk name: the real map of the source sequence.
package i4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class f_2 implements Sequence<Object> {
    public final Sequence<Object> real;

    @SuppressWarnings("unchecked")
    public f_2(Object sequence, Object transformer) {
        real = SequencesKt.map((Sequence<Object>) sequence, (Function1<Object, Object>) transformer);
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }
}
