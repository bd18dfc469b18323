/*
 * The constructor stores a text, icon, enabled flag, click handler and two int flag words. f casts
 * its first argument to F0.r_2 and passes it along with them, setting bit 0 of changed before
 * F0.d_2.d0 and handing defaults over as is.
 */
package app.ui;

import N3.Unit;

/**
 * Scope callback that replays EmojiPickerKt.MenuItem with the stored arguments.
 */
public final class TextBlockContent implements a4.e_2 {
    public final String text;
    public final app.icons.IconImage icon;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextBlockContent(String text, app.icons.IconImage icon, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        EmojiPickerKt.MenuItem(this.text, this.icon, this.enabled, this.onClick, composer, F0.d_2.d0(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
