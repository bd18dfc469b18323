package app.chat.ui2;

import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

/**
 * Kind 2: the chat list's first item when it has chats to show: the status line held in the state
 * (the network state while there is no node connection). Nothing is drawn while it holds null.
 */
public final class StateContent implements a4.f_2 {
    public final int kind;
    public final F0.f0_2 state;

    public StateContent(F0.f0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        String status = (String) this.state.getValue();
        if (status != null) {
            composer.Y(-1712287453);
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
            R0.q_2 modifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 6);
            C0.w0_2.b(status, modifier, colors.muted, 0L, null, null, null, 0L, null, new I1.g_2(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65016);
            composer.q(false);
        } else {
            composer.Y(-1712282139);
            composer.q(false);
        }
        return N3.A_2.a;
    }
}
