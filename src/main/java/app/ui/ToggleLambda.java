/*
 * Captures the arguments of an EmojiPickerKt.PrimaryButton call and replays them when the composer
 * invokes combine. The label, click action, modifier, selected and enabled flags, and icon are
 * forwarded in order. changed gets bit 1 set and passes through ComposeNodes.updateChangedFlags,
 * while defaults goes through unchanged.
 */
package app.ui;

import app.functional.Combiner;
import base.Unit;
import runtime.ComposeNodes;

public final class ToggleLambda implements Combiner {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final R0.q_2 modifier;
    /**
     * Forwarded as PrimaryButton's fourth argument, between modifier and enabled.
     */
    public final boolean selected;
    public final boolean enabled;
    public final app.icons.IconImage icon;
    public final int changed;
    public final int defaults;

    public ToggleLambda(String label, kotlin.jvm.functions.Function0 onClick, R0.q_2 modifier, boolean selected, boolean enabled, app.icons.IconImage icon, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object combine(Object p, Object arg) {
        F0.r_2 p2 = (F0.r_2) p;
        ((Number) arg).intValue();
        int i = this.changed | 1;
        EmojiPickerKt.PrimaryButton(this.label, this.onClick, this.modifier, this.selected, this.enabled, this.icon, p2, ComposeNodes.updateChangedFlags(i), this.defaults);
        return Unit.INSTANCE;
    }
}
