/*
 * Draws one selectable text chip inside a composable lambda. The chip counts as selected while
 * selectedState holds null, and its colours, text style and padding follow from that flag and from
 * kind. The click action is kept in the composer's remembered slot, so recompositions reuse one
 * ResetStateAction bound to the same state.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

/**
 * The first chip of the "post as" row: one's own nick, picked while no page is; a tap drops the
 * picked page. Kind 2 is the large chip (post editor), kind 0 the small one (comments).
 */
public final class ChatFeedItemMapper implements a4.f_2 {
    public final int kind;
    public final ClientSession repository;
    public final KlichColors theme;
    public final F0.f0_2 selectedState;

    public ChatFeedItemMapper(ClientSession chatRepository, KlichColors klichColors, F0.f0_2 selectedState, int i) {
        this.kind = i;
        this.repository = chatRepository;
        this.theme = klichColors;
        this.selectedState = selectedState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        // This is the skip path. When the changed bits report nothing relevant and the composer
        // allows skipping, the body is not run again.
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        KlichColors colors = this.theme;
        boolean selected = this.selectedState.getValue() == null;
        String label = "@" + this.repository.getOwnNick();
        composer.Y(-1539043186);
        Object remembered = composer.N();
        // The action is built only while the slot still holds the empty marker, so later
        // recompositions reuse it instead of making a new object each time.
        if (remembered == F0.m_2.a) {
            remembered = new ResetStateAction(2, this.selectedState);
            composer.i0(remembered);
        }
        a4.a onClick = (a4.a) remembered;
        composer.q(false);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        x1.J_2 style = this.kind == 2 ? typography.body : typography.label;
        R0.q_2 chip = androidx.compose.foundation.a.b(S3.f_2.x(R0.n_2.b, s0.e_2.a(16)), selected ? colors.ink : colors.surface, Y0.o_2.a_2);
        // Kind 2 pads the clickable chip 14 by 8 and any other kind pads it 12 by 6. The text
        // colour flips with the background: onInk on ink when selected, ink on surface otherwise.
        R0.q_2 padded = this.kind == 2
                ? androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(chip, false, null, onClick, 7), 14, 8)
                : androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(chip, false, null, onClick, 7), 12, 6);
        C0.w0_2.b(label, padded, selected ? colors.onInk : colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        return N3.A_2.a;
    }
}
