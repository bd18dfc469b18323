// Stand-in for kotlin.sequences.EmptySequence under its shrunk name: j is the real empty sequence (only read, seen
// through this interface, see S3.AliasView).
package i4;

public interface l_2 {
    l_2 j = Views.of(kotlin.sequences.SequencesKt.emptySequence());

    final class Views {
        static l_2 of(Object real) {
            try {
                return (l_2) S3.AliasView.of(l_2.class).invokeExact(real);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
