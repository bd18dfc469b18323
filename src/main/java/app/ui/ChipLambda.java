package app.ui;

import app.functional.Combiner;
import app.functional.Transform;
import base.Unit;
import runtime.ComposeNodes;
import runtime.Composer;
import ui.Modifier;
import vector.ImageVector;

/**
 * Restart block that re-runs TextInput with all eleven stored arguments.
 */
public final class ChipLambda implements Combiner {
    public final String value;
    public final Transform onValueChange;
    public final String hint;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final ImageVector icon;
    public final boolean password;
    public final float height;
    public final int changed;
    public final int defaults;

    public ChipLambda(String value, Transform onValueChange, String hint, Modifier modifier, boolean enabled, boolean singleLine, ImageVector icon, boolean password, float height, int changed, int defaults) {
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
        Composer p2 = (Composer) p;
        ((Number) arg).intValue();
        // Bit 1 is set on changed before updateChangedFlags. defaults is passed unchanged.
        int i = this.changed | 1;
        EmojiPickerKt.InputField(this.value, this.onValueChange, this.hint, this.modifier, this.enabled, this.singleLine, this.icon, this.password, this.height, p2, ComposeNodes.updateChangedFlags(i), this.defaults);
        return Unit.INSTANCE;
    }
}
