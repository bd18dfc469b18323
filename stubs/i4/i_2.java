// Stand-in for kotlin.sequences.SequencesKt under its shrunk name: j0 is take, k0 toList; hands on to the real ones.
package i4;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings("unchecked")
    public static Sequence<Object> j0(Object sequence, int n) {
        return SequencesKt.take((Sequence<Object>) sequence, n);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> k0(Object sequence) {
        return SequencesKt.toList((Sequence<Object>) sequence);
    }
}
