/*
 * Draws one of two small labels in a captured colour. Kind 0 emits content as String text in the
 * bodyStyle read from ThemeKt.localTypography. Any other kind emits content as a d1.e_2 through
 * C0.I_2.a, using a modifier built with c_2.n and 20.
 */
package app.ui;

import C0.w0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final long color;

    /**
     * Arguments run content, colour, kind. content must suit kind, a String for 0 and a d1.e_2
     * otherwise, or invoke throws ClassCastException.
     */
    public LabelComposable(Object content, long color, int kind) {
        this.kind = kind;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        switch (this.kind) {
            case 0: {
                F0.r_2 composer = (F0.r_2) obj;
                // When the flag's low two bits equal 2 and composer.D() is true, only composer.S()
                // runs and no text is emitted; flag 6 is one such case, since 6 & 3 is 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // The style is read from the composer at each invoke, so the text follows
                    // whichever TypographySet is current where the label is placed.
                    x1.J_2 style = ((TypographySet) composer.l(ThemeKt.localTypography)).bodyStyle;
                    w0_2.b((String) content, null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530);
                }
                return unit;
            }
            default: {
                F0.r_2 composer2 = (F0.r_2) obj;
                // Same check as in the text branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.S();
                } else {
                    R0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.n(R0.n_2.b, 20);
                    long color = this.color;
                    C0.I_2.a((d1.e_2) content, null, iconModifier, color, composer2, 432, 0);
                }
                return unit;
            }
        }
    }
}
