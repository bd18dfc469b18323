/*
 * A one-argument function picked by kind around one StickerPack. Kind 0 returns a Settings copy
 * whose stickerPacks list holds this pack, matched by id against the packs already there. Any
 * other kind wraps the incoming String and the pack into a PackPub frame.
 */
package app.sync;

import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.net.proto.Frame;
import com.velrotix.klich.net.proto.Frame$PackPub;
import com.velrotix.klich.stickers.StickerPack;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickerPackUpdater implements a4.c_2 {
    public final int kind;
    public final StickerPack pack;

    public StickerPackUpdater(StickerPack stickerPack, int kind) {
        this.kind = kind;
        this.pack = stickerPack;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                Settings settings = (Settings) obj;
                b4.i_2.e(settings, "st");
                List stickerPacks = settings.stickerPacks;
                Iterator iterator = stickerPacks.iterator();
                int index = 0;
                StickerPack pack;
                // The loop scans for the first pack with the same id, leaving index at its
                // position or at -1. pack is set before the hasNext check, so it is assigned even
                // for an empty list.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    pack = this.pack;
                    if (!hasNext) {
                        index = -1;
                        break;
                    }
                    if (b4.i_2.a(((StickerPack) iterator.next()).id, pack.id)) {
                        break;
                    }
                    index++;
                }
                // a new pack goes first, a known one is replaced in place
                ArrayList updatedPacks;
                // For example, with packs [A, B, C], an update of B gives [A, B', C] and a new
                // pack D gives [D, A, B, C]. Only the first pack with a matching id is replaced.
                if (index < 0) {
                    updatedPacks = O3.m_2.g0(O3.n_2.y(pack), stickerPacks);
                } else {
                    updatedPacks = O3.m_2.p0(stickerPacks);
                    updatedPacks.set(index, pack);
                }
                return Settings.copy$default(settings, null, null, null, null, null, false, null, null, false, null,
                        null, false, false, null, null, null, null, false, false, false, false, null, null, null, null,
                        false, false, false, null, updatedPacks, false, false, Integer.MAX_VALUE, 3);
            }
            default: {
                String value = (String) obj;
                b4.i_2.e(value, "it");
                return new Frame$PackPub(value, this.pack);
            }
        }
    }
}
