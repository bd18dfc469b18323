package app.chat.ui2;

import app.media.MediaItem;
import app.core.Unit;

/**
 * Takes a picked picture or video off the selection (the strip's two sizes are the kinds).
 */
public final class RemoveItemAction implements a4.a {
    public final int kind;
    public final P0.q_2 items;
    public final MediaItem account;

    public RemoveItemAction(P0.q_2 provider, MediaItem account, int kind) {
        this.kind = kind;
        this.items = provider;
        this.account = account;
    }

    @Override
    public final Object b() {
        // Every kind takes the same path: the item is removed from the selection.
        switch (this.kind) {
            case 0:
                this.items.remove(this.account);
                return Unit.INSTANCE;
            default:
                this.items.remove(this.account);
                return Unit.INSTANCE;
        }
    }
}
