package app.chat.ui2;

import app.functional.Producer;

/**
 * Tap on a media grid cell: a picked item (index 0 or more in the picked list) is dropped, any
 * other item is added while fewer than maxCount are picked.
 */
public final class ListItemAction implements Producer {
    public final int index;
    public final P0.q_2 picked;
    public final int maxCount;
    public final app.media.MediaItem item;

    public ListItemAction(int index, P0.q_2 picked, int maxCount, app.media.MediaItem item) {
        this.index = index;
        this.picked = picked;
        this.maxCount = maxCount;
        this.item = item;
    }

    @Override
    public final Object produce() {
        if (this.index >= 0) {
            this.picked.remove(this.index);
        } else if (this.picked.size() < this.maxCount) {
            this.picked.add(this.item);
        }
        return N3.A_2.a;
    }
}
