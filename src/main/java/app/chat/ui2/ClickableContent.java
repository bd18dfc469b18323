package app.chat.ui2;

import app.sync.ClientSession;
import app.chat.ChatUi;
import composables.ComposeMathUtils;
import app.functional.Combiner;
import app.functional.Producer;
import media.ChatMediaHost;
import results.UnitResult;
import runtime.ComposeNodes;
import runtime.UiComposer;

/**
 * Re-invokes one of three panes with the captured repository, dismiss callback and flags:
 * ComposeMathUtils.pane for kind 0, ChatUi.pane for kind 1 and ChatMediaHost.pane otherwise.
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
        int kind = this.kind;
        UiComposer composer = (UiComposer) o;
        ((Integer) i).intValue();
        switch (kind) {
            case 0:
                int j = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
                ComposeMathUtils.pane(this.repository, this.onDismiss, composer, j);
                return UnitResult.INSTANCE;
            case 1:
                int j2 = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
                ChatUi.pane(this.repository, this.onDismiss, composer, j2);
                return UnitResult.INSTANCE;
            default:
                int j3 = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
                ChatMediaHost.pane(this.repository, this.onDismiss, composer, j3);
                return UnitResult.INSTANCE;
        }
    }
}
