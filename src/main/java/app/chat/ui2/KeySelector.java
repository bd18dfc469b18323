package app.chat.ui2;

import app.media.MediaItem;

/**
 * Lazy-list keys of the picked-media strip above the composer: a picked item's id. Kinds 11 and
 * 20 are the strip's two layouts.
 */
public final class KeySelector implements a4.c_2 {
    public final int kind;

    public KeySelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 11:
                return ((MediaItem) obj).id;
            default:
                return ((MediaItem) obj).id;
        }
    }
}
