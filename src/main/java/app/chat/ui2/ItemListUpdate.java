/*
 * Deferred list edit: it either removes the entry at a stored index or, when the index is
 * negative, appends a media item if the list is still below the limit.
 */
package app.chat.ui2;

import app.core.Unit;
import app.functional.Producer;
import app.media.MediaItem;
import app.state.SessionProvider;

public final class ItemListUpdate implements Producer {
    public final int index;
    public final MediaItem item;
    public final int limit;
    public final SessionProvider items;

    public ItemListUpdate(int index, SessionProvider sessionProvider, int limit, MediaItem mediaItem) {
        this.index = index;
        this.items = sessionProvider;
        this.limit = limit;
        this.item = mediaItem;
    }

    @Override // app.functional.Producer
    public final Object produce() {
        int index = this.index;
        SessionProvider target = this.items;
        // A non-negative index removes that entry; otherwise the item is appended while below the limit.
        if (index >= 0) {
            target.remove(index);
        } else if (target.size() < this.limit) {
            target.add(this.item);
        }
        return Unit.INSTANCE;
    }
}
