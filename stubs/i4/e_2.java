// Stand-in for kotlin.sequences.FilteringSequence under its shrunk name: the real filter (sendWhen true) or filterNot
// of the source sequence.
package i4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class e_2 implements Sequence<Object> {
    public final Sequence<Object> real;

    @SuppressWarnings("unchecked")
    public e_2(Object sequence, boolean sendWhen, Object predicate) {
        Sequence<Object> source = (Sequence<Object>) sequence;
        Function1<Object, Boolean> test = (Function1<Object, Boolean>) predicate;
        real = sendWhen ? SequencesKt.filter(source, test) : SequencesKt.filterNot(source, test);
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }
}
