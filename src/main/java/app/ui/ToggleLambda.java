package app.ui;

import app.functional.Combiner;
import app.functional.Producer;
import base.Unit;
import runtime.ComposeNodes;
import runtime.Composer;
import ui.Modifier;
import vector.ImageVector;

/**
 * Restart block that re-runs SelectableChip with its stored arguments.
 */
public final class ToggleLambda implements Combiner {
    public final String label;
    public final Producer onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final ImageVector icon;
    public final int changed;
    public final int defaults;

    public ToggleLambda(String label, Producer onClick, Modifier modifier, boolean selected, boolean enabled, ImageVector icon, int changed, int defaults) {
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
        Composer p2 = (Composer) p;
        ((Number) arg).intValue();
        // Bit 1 is set on changed before updateChangedFlags. defaults is passed as stored.
        int i = this.changed | 1;
        EmojiPickerKt.PrimaryButton(this.label, this.onClick, this.modifier, this.selected, this.enabled, this.icon, p2, ComposeNodes.updateChangedFlags(i), this.defaults);
        return Unit.INSTANCE;
    }
}
