package app.chat.ui2;

import app.call.PlatformBridge;
import flow.FlowUtils;
import app.functional.Combiner;
import math.ComposeMathUtils;
import runtime.ComposeNodes;
import runtime.UiComposer;
import social.ChatStack;
import app.sync.ClientSession;
import util.UnitValue;

/**
 * Restart lambda that re-invokes one of three content composables with the captured state,
 * modifier and onOpen.
 */
public final class DispatchedContent implements Combiner {
    public final int changed;
    public final PlatformBridge onOpen;
    public final ChatStack modifier;
    public final ClientSession state;
    public final int callback;

    public DispatchedContent(final ClientSession state, final ChatStack modifier, final PlatformBridge onOpen, final int changed, final int callback) {
        this.callback = callback;
        this.state = state;
        this.modifier = modifier;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        final UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        // Selects which screen content this restart lambda recomposes.
        switch (this.callback) {
            case 0:
                ComposeMathUtils.content(this.state, this.modifier,
                    this.onOpen, composer, ComposeNodes.updateChangedFlags(this.changed | 0x1));
                break;
            case 1:
                FlowUtils.content(this.state, this.modifier,
                    this.onOpen, composer, ComposeNodes.updateChangedFlags(this.changed | 0x1));
                break;
            // Any callback other than 0 or 1 lands here.
            default:
                CommentsPanel.PostScreen(this.state, this.modifier,
                    this.onOpen, composer, ComposeNodes.updateChangedFlags(this.changed | 1));
                break;
        }

        return UnitValue.INSTANCE;
    }

}
