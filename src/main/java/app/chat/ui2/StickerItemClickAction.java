/*
 * Every variant value takes the same path, so type only selects a switch branch. Each branch ends
 * in the identical handler call, with the pack first and the item second.
 */
package app.chat.ui2;

import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;

/**
 * Passes the clicked sticker and its pack to the handler.
 */
public final class StickerItemClickAction implements a4.a {
    public final int variant;
    public final a4.e_2 handler;
    public final StickerPack pack;
    public final PackItem item;

    /**
     * handler must be non-null, because b calls it without a check.
     */
    public StickerItemClickAction(a4.e_2 handler, StickerPack pack, PackItem item, int type) {
        this.variant = type;
        this.handler = handler;
        this.pack = pack;
        this.item = item;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.handler.f(this.pack, this.item);
                return N3.A_2.a;
            default:
                this.handler.f(this.pack, this.item);
                return N3.A_2.a;
        }
    }
}
