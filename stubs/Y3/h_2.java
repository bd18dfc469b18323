// Stand-in for the shrunk class R8 merged several kotlin.sequences sequences into (the one the code's FileTreeWalk
// also stands for), chosen by kind: 0 walks the files under start (File) in direction, 1 is generateSequence(start
// seed function, direction next function), 2 is start (a Sequence) sortedWith direction (a Comparator). Each is the
// real library's sequence.
package Y3;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 implements Sequence<Object> {
    public final Sequence<Object> real;

    public h_2(Sequence<Object> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public h_2(Object start, int kind, Object direction) {
        switch (kind) {
            case 0:
                real = (Sequence<Object>) (Sequence<?>) kotlin.io.FilesKt.walk((File) start, (FileWalkDirection) direction);
                break;
            case 1:
                // generateSequence(seedFunction, next), each iteration from a fresh seed
                Function0<Object> seed = (Function0<Object>) start;
                Function1<Object, Object> next = (Function1<Object, Object>) direction;
                real = () -> SequencesKt.generateSequence((Object) seed.invoke(), next).iterator();
                break;
            default:
                real = SequencesKt.sortedWith((Sequence<Object>) start, (Comparator<Object>) direction);
                break;
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }
}
