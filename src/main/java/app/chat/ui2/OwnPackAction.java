package app.chat.ui2;

import app.functional.Producer;
import app.sync.ClientSession;
import com.velrotix.klich.stickers.StickerPack;

/**
 * Tap on one of the own packs in the sticker panel (kind 8): a pack the user made opens in the pack
 * editor (editState), one added from someone else in the pack sheet (openState), as the found packs
 * below do.
 */
public final class OwnPackAction implements Producer {
    public final int kind;
    public final StickerPack pack;
    public final ClientSession session;
    public final F0.f0_2 editState;
    public final F0.f0_2 openState;

    public OwnPackAction(StickerPack pack, ClientSession session, F0.f0_2 editState, F0.f0_2 openState, int kind) {
        this.kind = kind;
        this.pack = pack;
        this.session = session;
        this.editState = editState;
        this.openState = openState;
    }

    @Override
    public final Object produce() {
        if (b4.i_2.a(this.pack.owner, this.session.getOwnPeerId())) {
            this.editState.setValue(this.pack);
        } else {
            this.openState.setValue(this.pack);
        }
        return N3.A_2.a;
    }
}
