package content;

import app.functional.Combiner;
import app.ui.KlichColors;

/**
 * The shrinker's merged theme slots, by kind. Kind 1: the content of AppTheme inside its locals,
 * which puts the Material scheme and type bundle around the app's content and makes the
 * palette's ink the default content colour (ThemeContent.kt).
 */
public final class ThemeContent implements Combiner {
    public final Object colorScheme;
    public final Object typography;
    public final KlichColors colors;
    public final Object content;
    public final int kind;

    public ThemeContent(Object colorScheme, Object typography, KlichColors colors, Object content, int kind) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.colors = colors;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object combine(Object composerObj, Object changedObj) {
        F0.r_2 composer = (F0.r_2) composerObj;
        // Skipped only when bit 0 is clear, the low pair reads unchanged and the composer allows it.
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            ThemeContentKt.MaterialContent(this.colorScheme, this.typography, this.colors, (kotlin.jvm.functions.Function2) this.content, composer, 0);
        }
        return N3.A_2.a;
    }
}
