// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt under its shrunk name (the shrinker merged
// FocusChangedModifierKt into it): Modifier.focusRequester (a) and Modifier.onFocusChanged (b).
package androidx.compose.ui.focus;

import R0.q_2;
import kotlin.jvm.functions.Function1;

public final class a {
    public static q_2 a(Object modifier, Object focusRequester) {
        return q_2.of(FocusRequesterModifierKt.focusRequester(q_2.real(modifier), (FocusRequester) focusRequester));
    }

    public static q_2 b(Object modifier, Object onFocusChanged) {
        return q_2.of(FocusChangedModifierKt.onFocusChanged(q_2.real(modifier), (Function1) onFocusChanged));
    }
}
