/*
 * Draws the confirm dialog's icon. combine reads the composer and flags and hands C0.I_2.a the
 * sweep icon, a size modifier and colors.accent.
 */
package widgets;

import app.functional.Combiner;
import app.ui.KlichColors;
import kotlin.Unit;

/** The confirm dialog's icon (kind 0): the wipe dialog's sweep icon in the palette's accent colour. */
public final class DialogIconContent implements Combiner {
    public final KlichColors colors;
    public final int kind;

    public DialogIconContent(KlichColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object combine(Object a, Object b) {
        F0.r_2 composer = (F0.r_2) a;
        // When the flags' low two bits equal 2 and composer.D() is true, composer.S() runs and no
        // icon call is made this time; e.g. b = 6 gives 6 & 3 = 2.
        if ((((Number) b).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            C0.I_2.a(app.util.MiscUtilsKt.getDeleteSweep(), null, androidx.compose.foundation.layout.c_2.n(R0.n_2.b, 28), colors.accent, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
