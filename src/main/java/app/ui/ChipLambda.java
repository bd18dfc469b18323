/*
 * Captures every argument of an EmojiPickerKt.InputField call and replays it when the composer
 * invokes combine with its composer object. The fields are stored exactly as given. On replay only
 * changed is altered: bit 1 is set before ComposeNodes.updateChangedFlags. defaults is passed as
 * is.
 */
package app.ui;

import app.functional.Combiner;
import base.Unit;
import runtime.ComposeNodes;

public final class ChipLambda implements Combiner {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String hint;
    public final R0.q_2 modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final app.icons.IconImage icon;
    public final boolean password;
    public final float height;
    public final int changed;
    public final int defaults;

    public ChipLambda(String value, kotlin.jvm.functions.Function1 onValueChange, String hint, R0.q_2 modifier, boolean enabled, boolean singleLine, app.icons.IconImage icon, boolean password, float height, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.modifier = modifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.icon = icon;
        this.password = password;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object combine(Object p, Object arg) {
        F0.r_2 p2 = (F0.r_2) p;
        ((Number) arg).intValue();
        // The OR with 1 leaves an odd value as it is and raises an even one by one, e.g. changed 6
        // becomes 7 and changed 7 stays 7.
        int i = this.changed | 1;
        EmojiPickerKt.InputField(this.value, this.onValueChange, this.hint, this.modifier, this.enabled, this.singleLine, this.icon, this.password, this.height, p2, ComposeNodes.updateChangedFlags(i), this.defaults);
        return Unit.INSTANCE;
    }
}
