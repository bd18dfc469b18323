/*
 * Stores the arguments of an EmojiPickerKt.ModalSheet call and replays them when combine is
 * invoked with a composer. The action, both flags, the color, the header and the content are
 * passed back in their original order. Only changed is adjusted, by setting bit 1 and running it
 * through ComposeNodes.updateChangedFlags. defaults is forwarded untouched.
 */
package app.ui;

import app.functional.Combiner;
import base.Unit;
import runtime.ComposeNodes;

public final class IconButtonLambda implements Combiner {
    public final kotlin.jvm.functions.Function0 action;
    public final boolean dismissible;
    public final boolean visible;
    /**
     * color is a packed long that is handed straight to ModalSheet and never converted here.
     */
    public final long color;
    public final kotlin.jvm.functions.Function3 header;
    public final N0.b_2 content;
    public final int changed;
    public final int defaults;

    public IconButtonLambda(kotlin.jvm.functions.Function0 action, boolean dismissible, boolean visible, long color, kotlin.jvm.functions.Function3 header, N0.b_2 content, int changed, int defaults) {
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
        F0.r_2 p2 = (F0.r_2) p;
        ((Number) arg).intValue();
        int i = this.changed | 1;
        int i2 = this.defaults;
        EmojiPickerKt.ModalSheet(this.action, this.dismissible, this.visible, this.color, this.header, this.content, p2, ComposeNodes.updateChangedFlags(i), i2);
        return Unit.INSTANCE;
    }
}
