package app.ui;

import app.functional.Combiner;
import app.functional.Producer;
import app.functional.TriFunction;
import base.Unit;
import lambdas.ContentSlot;
import runtime.ComposeNodes;
import runtime.Composer;

/**
 * Restart block that re-runs AlertDialog with the stored arguments and flags.
 */
public final class IconButtonLambda implements Combiner {
    public final Producer action;
    public final boolean dismissible;
    public final boolean visible;
    public final long color;
    public final TriFunction header;
    /**
     * Typed as Combiner but always a ContentSlot, since the constructor accepts only that type.
     * This is what makes the cast in combine hold.
     */
    public final Combiner content;
    public final int changed;
    public final int defaults;

    public IconButtonLambda(Producer action, boolean dismissible, boolean visible, long color, TriFunction header, ContentSlot content, int changed, int defaults) {
        this.action = action;
        this.dismissible = dismissible;
        this.visible = visible;
        this.color = color;
        this.header = header;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object combine(Object p, Object arg) {
        Composer p2 = (Composer) p;
        ((Number) arg).intValue();
        // Bit 1 is added to changed before updateChangedFlags. defaults goes through unchanged.
        int i = this.changed | 1;
        int i2 = this.defaults;
        ContentSlot content = (ContentSlot) this.content;
        EmojiPickerKt.ModalSheet(this.action, this.dismissible, this.visible, this.color, this.header, content, p2, ComposeNodes.updateChangedFlags(i), i2);
        return Unit.INSTANCE;
    }
}
