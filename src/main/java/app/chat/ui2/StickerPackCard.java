/*
 * Builds a card laid out as an outer column holding a title, a weighted inner column with caller
 * content, and a row of up to two buttons. The stored theme supplies the card background and text
 * colours. Both button labels are built through CodeHintContent with that same theme. When f sees
 * the skip bits and composer.D() is true it draws nothing; otherwise it opens and closes the nodes
 * in nested order.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.chat.ui.UiHelpersKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

public final class StickerPackCard implements a4.e_2 {

    public final KlichColors theme;

    public final String label;

    /**
     * Invoked inside the weighted inner column with 0 as its second argument, between the title
     * and the button row.
     */
    public final N0.b_2 content;

    /**
     * Must be non-null, because f calls length() on it. An empty string hides the secondary
     * button, and onSecondary is then not used.
     */
    public final String secondaryText;

    public final a4.a onSecondary;

    public final a4.a onPrimary;

    public final String primaryText;

    public StickerPackCard(KlichColors klichColors, String str, N0.b_2 contentLambda, String str2, a4.a secondaryAction, a4.a primaryAction, String str3) {
        this.theme = klichColors;
        this.label = str;
        this.content = contentLambda;
        this.secondaryText = str2;
        this.onSecondary = secondaryAction;
        this.onPrimary = primaryAction;
        this.primaryText = str3;
    }

    @Override
    public final Object f(Object first, Object second) {
        F0.r_2 composer = (F0.r_2) first;
        // Drawing is skipped only when the low two bits equal 2, as with 2 or 6, and composer.D()
        // is true. Values such as 0, 1 or 3 never pass the test and always draw.
        if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        R0.n_2 modifierCompanion = R0.n_2.b;
        R0.q_2 modifier = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.j(modifierCompanion, 24.0f, 0.0f, 2), 0.0f, 420, 1), 1.0f), s0.e_2.a(28));
        KlichColors klichColors = this.theme;
        R0.q_2 modifier2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifier, klichColors.bg, Y0.o_2.a_2), 24.0f, 24.0f, 24.0f, 12.0f);
        l0.d_2 arrangement = l0.j_2.c;
        R0.g_2 alignment = R0.b_2.n;
        // Outer column: title, content and the button row
        l0.u_2 measurePolicy = l0.s_2.a(arrangement, alignment, composer, 0);
        int compoundKeyHash = composer.P;
        F0.r0_2 currentCompositionLocalMap = composer.n();
        R0.q_2 modifier3 = R0.a.d(composer, modifier2);
        o1.k_2.B0.getClass();
        o1.i_2 constructor = o1.j_2.b;
        // Computed once. All three nested nodes check it before opening, and they share the
        // setters held in locals below.
        boolean validApplier = composer.a instanceof F0.e_2;
        if (!validApplier) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.l0();
        }
        o1.h_2 setMeasurePolicy = o1.j_2.f;
        F0.d_2.a0(composer, setMeasurePolicy, measurePolicy);
        o1.h_2 setLocalMap = o1.j_2.e;
        F0.d_2.a0(composer, setLocalMap, currentCompositionLocalMap);
        o1.h_2 setCompositeKeyHash = o1.j_2.g;
        if (composer.O || !b4.i_2.a(composer.N(), compoundKeyHash)) {
            e0.a.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        o1.h_2 modifierSetter = o1.j_2.d;
        F0.d_2.a0(composer, modifierSetter, modifier3);
        x1.J_2 titleStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).title;
        long textColor = klichColors.textColor;
        C0.w0_2.b(this.label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 14));
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Inner column that takes the remaining height and holds the content
        R0.q_2 modifier4 = T1.g_2.b0(new LayoutWeightElement(V0.a.h0(1.0F, Float.MAX_VALUE), false), T1.g_2.U(composer));
        l0.u_2 measurePolicy3 = l0.s_2.a(arrangement, alignment, composer, 0);
        int compoundKeyHash2 = composer.P;
        F0.r0_2 currentCompositionLocalMap2 = composer.n();
        R0.q_2 modifier5 = R0.a.d(composer, modifier4);
        if (!validApplier) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, setMeasurePolicy, measurePolicy3);
        F0.d_2.a0(composer, setLocalMap, currentCompositionLocalMap2);
        if (composer.O || !b4.i_2.a(composer.N(), compoundKeyHash2)) {
            e0.a.t(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
        }
        F0.d_2.a0(composer, modifierSetter, modifier5);
        this.content.invoke(composer, 0);
        // Closes the inner column right after the content. The button row that follows is
        // therefore a sibling inside the outer column, not nested in the weighted area.
        composer.q(true);
        // Button row
        R0.q_2 modifier6 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
        l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.b, R0.b_2.k, composer, 6);
        int compoundKeyHash3 = composer.P;
        F0.r0_2 currentCompositionLocalMap3 = composer.n();
        R0.q_2 modifier7 = R0.a.d(composer, modifier6);
        if (!validApplier) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
        F0.d_2.a0(composer, setLocalMap, currentCompositionLocalMap3);
        if (composer.O || !b4.i_2.a(composer.N(), compoundKeyHash3)) {
            e0.a.t(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
        }
        F0.d_2.a0(composer, modifierSetter, modifier7);
        // The Y/q(false) pair brackets the optional secondary button, so the same calls run
        // whether it is drawn or not. The primary button follows outside this bracket and is
        // always drawn.
        composer.Y(1141102862);
        String secondary = this.secondaryText;
        // The secondary button is only shown when it has a text
        if (secondary.length() > 0) {
            N0.b_2 secondaryContent = N0.g_2.b(1947331670, new CodeHintContent(klichColors, secondary, 1), composer);
            C0.h0_2.c(this.onSecondary, null, false, null, null, null, null, null, secondaryContent, composer, 805306368);
        }
        composer.q(false);
        // Both labels use CodeHintContent with the theme; the secondary is built with 1 and the
        // primary with 2.
        N0.b_2 primaryContent = N0.g_2.b(869559035, new CodeHintContent(klichColors, this.primaryText, 2), composer);
        C0.h0_2.c(this.onPrimary, null, false, null, null, null, null, null, primaryContent, composer, 805306368);
        // These last two q(true) calls close the button row and then the outer column.
        composer.q(true);
        composer.q(true);
        return N3.A_2.a;
    }
}
