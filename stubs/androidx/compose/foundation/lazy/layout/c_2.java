// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt under its shrunk name:
// lazyLayoutSemantics (a): the real semantics element of a lazy layout after the modifier. The library makes the
// element in a composable now; the code calls the plain form, so the element (package-private, in this package) is
// made here.
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function0;

public class c_2 {
    public static R0.q_2 a(Object modifier, Object itemProvider, Object state, Object orientation, boolean userScrollEnabled,
            boolean reverseScrolling) {
        return R0.q_2.of(R0.q_2.real(modifier).then(new LazyLayoutSemanticsModifier((Function0) itemProvider, (LazyLayoutSemanticState) state,
                gestures.Orientation.real(orientation), userScrollEnabled, reverseScrolling)));
    }
}
