// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt under its shrunk name: b is Modifier.onKeyEvent, handed
// on to the real one (the handler gets the library's KeyEvent).
package androidx.compose.ui.input.key;

import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    @SuppressWarnings("unchecked")
    public static R0.q_2 b(Object modifier, Object onKeyEvent) {
        return R0.q_2.of(KeyInputModifierKt.onKeyEvent(R0.q_2.real(modifier), (Function1<? super KeyEvent, Boolean>) onKeyEvent));
    }
}
