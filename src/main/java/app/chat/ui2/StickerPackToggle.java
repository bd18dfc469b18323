/*
 * When installed is true, calls installPack with the pack's id; otherwise it calls
 * installStickerPack with the whole pack. It then invokes onDone. If either repository call
 * throws, onDone is skipped.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.stickers.StickerPack;

public final class StickerPackToggle implements a4.a {
    public final boolean installed;
    public final ClientSession repository;
    public final StickerPack pack;
    public final a4.a onDone;

    public StickerPackToggle(boolean z, ClientSession chatRepository, StickerPack stickerPack, a4.a producer) {
        this.installed = z;
        this.repository = chatRepository;
        this.pack = stickerPack;
        this.onDone = producer;
    }

    @Override
    public final Object b() {
        if (this.installed) {
            this.repository.installPack(this.pack.id);
        } else {
            this.repository.installStickerPack(this.pack);
        }
        this.onDone.b();
        return N3.A_2.a;
    }
}
