/*
 * Holds a session, a dismiss callback and changed flags so that a later combine call, given a
 * UiComposer and an Integer, can redraw ChatUi.pane with them. Bit 1 is forced on in the stored
 * flags before they pass through ComposeNodes.updateChangedFlags.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.chat.ChatUi;
import app.functional.Combiner;
import app.functional.Producer;
import results.UnitResult;
import runtime.ComposeNodes;
import runtime.UiComposer;

/**
 * Re-invokes the nicknames sheet (ChatUi.pane, kind 1, the one built) with the captured repository,
 * dismiss callback and flags.
 */
public final class ClickableContent implements Combiner {
    public final int kind;
    public final ClientSession repository;
    public final Producer onDismiss;
    public final int changedFlags;

    public ClickableContent(ClientSession repo, Producer onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.repository = repo;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object combine(Object o, Object i) {
        // The second argument must be an Integer. Its value is read only for the cast, which fails
        // on anything else.
        UiComposer composer = (UiComposer) o;
        ((Integer) i).intValue();
        int j2 = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
        ChatUi.pane(this.repository, this.onDismiss, composer, j2);
        return UnitResult.INSTANCE;
    }
}
