/*
 * Replays an EmojiPickerKt.RowDivider call with the saved modifier and spacing when the composer
 * invokes combine. It keeps no defaults mask, so RowDivider receives only the adjusted changed
 * flags. Those flags have bit 1 set before they pass through ComposeNodes.updateChangedFlags.
 */
package app.ui;

import app.functional.Combiner;
import base.Unit;
import runtime.ComposeNodes;

public final class ModifierLambda implements Combiner {
    public final R0.q_2 modifier;
    public final float spacing;
    public final int changed;

    public ModifierLambda(R0.q_2 modifier, float spacing, int changed) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public final Object combine(Object composer, Object obj) {
        F0.r_2 composer2 = (F0.r_2) composer;
        ((Number) obj).intValue();
        int changed = ComposeNodes.updateChangedFlags(this.changed | 1);
        EmojiPickerKt.RowDivider(this.modifier, this.spacing, composer2, changed);
        return Unit.INSTANCE;
    }
}
