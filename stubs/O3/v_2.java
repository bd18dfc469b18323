// Stand-in for kotlin.collections.EmptyList under its shrunk name: a is the real shared EmptyList object, seen through
// this List interface (view, see S3.AliasView): the code only passes it on as a list, so identity and equality are
// the real one's.
package O3;

@SuppressWarnings("rawtypes")
public interface v_2 extends java.util.List {
    v_2 a = Views.of(kotlin.collections.EmptyList.INSTANCE);

    final class Views {
        private Views() {
        }

        static v_2 of(Object real) {
            try {
                return (v_2) S3.AliasView.of(v_2.class).invokeExact(real);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
