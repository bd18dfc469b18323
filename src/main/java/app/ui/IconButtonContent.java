/*
 * Keeps every argument of one EmojiPickerKt.IconCircleButton call in final fields so the call can
 * run again: f takes an F0.r_2 composer as its first argument and repeats the call with the stored
 * icon, text, onClick, modifier, enabled, alpha, selected and flag values.
 */
package app.ui;

import N3.Unit;

public final class IconButtonContent implements a4.e_2 {
    public final app.icons.IconImage icon;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final R0.q_2 modifier;
    public final boolean enabled;
    public final float alpha;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public IconButtonContent(app.icons.IconImage icon, String text, kotlin.jvm.functions.Function0 onClick, R0.q_2 modifier, boolean enabled, float alpha, boolean selected, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alpha = alpha;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is set before it goes through F0.d_2.d0, while defaults is passed on
        // unchanged; f unboxes its second argument but does not use the value.
        EmojiPickerKt.IconCircleButton(this.icon, this.text, this.onClick, this.modifier, this.enabled, this.alpha, this.selected, composer, F0.d_2.d0(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
