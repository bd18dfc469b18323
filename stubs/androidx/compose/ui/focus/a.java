// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt under its shrunk name (the shrinker merged
// FocusChangedModifierKt into it): Modifier.focusRequester (a) and Modifier.onFocusChanged (b, whose block gets the
// focus state as the W0.s_2 wrapper).
package androidx.compose.ui.focus;

import R0.q_2;
import kotlin.jvm.functions.Function1;

public final class a {
    public static q_2 a(Object modifier, Object focusRequester) {
        return q_2.of(FocusRequesterModifierKt.focusRequester(q_2.real(modifier), W0.p_2.real(focusRequester)));
    }

    public static q_2 b(Object modifier, Object onFocusChanged) {
        Function1<Object, Object> block = (Function1<Object, Object>) onFocusChanged;
        return q_2.of(FocusChangedModifierKt.onFocusChanged(q_2.real(modifier), state -> {
            block.invoke(W0.s_2.of(state));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
