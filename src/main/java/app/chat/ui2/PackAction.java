/*
 * Installs a sticker pack through the client session when b() is called. Mode 0 passes only the
 * pack's id to installPack; any other mode passes the whole StickerPack to installStickerPack.
 */
package app.chat.ui2;

import app.functional.Producer;
import app.sync.ClientSession;
import com.velrotix.klich.stickers.StickerPack;

public final class PackAction implements a4.a {
    public final int mode;

    public final ClientSession repository;

    public final StickerPack pack;

    /**
     * The third argument becomes the mode, so any value other than 0 selects installStickerPack.
     */
    public PackAction(ClientSession chatRepository, StickerPack stickerPack, int i) {
        this.mode = i;
        repository = chatRepository;
        pack = stickerPack;
    }

    @Override
    public Object b() {
        switch (this.mode) {
            case 0:
                String id = pack.id;
                repository.installPack(id);
                return N3.A_2.a;
            default:
                repository.installStickerPack(pack);
                return N3.A_2.a;
        }
    }
}
