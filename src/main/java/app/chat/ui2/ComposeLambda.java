/*
 * Captures the arguments of one swipeable message row when constructed and replays them on each
 * combine call, so the row can be drawn again with whichever composer is passed in. The two
 * booleans, the toggle callback and the content are forwarded unchanged; only the flag word is
 * recomputed.
 */
package app.chat.ui2;

import app.functional.BinaryFunction;
import app.functional.NullaryFunction;
import composables.ContentLambda;
import core.NoResult;
import runtime.ComposeSupport;
import runtime.SlotComposer;
import app.chat.media.AppHelpers;

/**
 * Restart body that re-invokes the swipeable message row (AppHelpers.SwipeableMessage) with the
 * captured arguments and the given composer.
 */
public final class ComposeLambda implements BinaryFunction {
    public final boolean expanded;
    public final boolean enabled;
    public final NullaryFunction onToggle;
    public final ContentLambda content;
    public final int changedFlags;

    public ComposeLambda(boolean z, boolean z2, NullaryFunction onToggle, ContentLambda content, int i) {
        this.expanded = z;
        this.enabled = z2;
        this.onToggle = onToggle;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        SlotComposer composer = (SlotComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a stored value of 0 goes in as 1 and a
        // stored 6 goes in as 7.
        int d0 = ComposeSupport.updateChangedFlags(this.changedFlags | 1);
        ContentLambda body = this.content;
        AppHelpers.SwipeableMessage(this.expanded, this.enabled, (a4.a) this.onToggle, (N0.b_2) body, composer, d0);
        return NoResult.INSTANCE;
    }
}
