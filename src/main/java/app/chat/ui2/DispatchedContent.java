/*
 * When the composer calls combine, the state, modifier and onOpen captured at construction are
 * passed back to CommentsPanel.PostScreen along with that composer. Fields are set once in the
 * constructor and never changed.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.functional.Combiner;
import runtime.ComposeNodes;
import runtime.UiComposer;
import social.ChatStack;
import app.sync.ClientSession;
import util.UnitValue;

/**
 * Restart lambda that re-invokes the feed screen (CommentsPanel.PostScreen, kind 2, the one built)
 * with the captured state, modifier and onOpen.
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
        // The lowest bit is set on the captured changed value before updateChangedFlags maps it,
        // so each replay hands PostScreen flags derived from the same stored number.
        CommentsPanel.PostScreen(this.state, this.modifier,
            this.onOpen, (F0.r_2) composer, ComposeNodes.updateChangedFlags(this.changed | 1));

        return UnitValue.INSTANCE;
    }

}
