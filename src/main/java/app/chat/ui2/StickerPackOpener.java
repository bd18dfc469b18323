/*
 * Click action that starts adding the chosen sticker pack. When stickerPackState holds a pack, it
 * sets loadingState to true and launches a StickerPackAddJob in the scope with the session, pack,
 * current list, limit and the three state holders. With no pack chosen, it does nothing and leaves
 * loadingState unchanged.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.stickers.StickerPack;

import java.util.List;

public final class StickerPackOpener implements a4.a {
    public final int maxCount;
    public final F0.f0_2 errorState;
    public final F0.f0_2 loadingState;
    public final m4.A_2 scope;
    public final F0.f0_2 stickerPackState;
    public final List stickerPacks;
    public final ClientSession viewModel;

    public StickerPackOpener(m4.A_2 coroutineScope, F0.f0_2 mutableState, F0.f0_2 mutableState2, ClientSession chatRepository, List list, int i, F0.f0_2 mutableState3) {
        this.scope = coroutineScope;
        this.stickerPackState = mutableState;
        this.loadingState = mutableState2;
        this.viewModel = chatRepository;
        this.stickerPacks = list;
        this.maxCount = i;
        this.errorState = mutableState3;
    }

    @Override
    public final Object b() {
        F0.f0_2 stickerPackState = this.stickerPackState;
        StickerPack stickerPack = (StickerPack) stickerPackState.getValue();
        if (stickerPack != null) {
            Boolean bool = Boolean.TRUE;
            F0.f0_2 mutableState = this.loadingState;
            // The flag is set before the launch, so it is already true when the job starts.
            // Nothing here sets it back to false; the job receives the same state holder.
            mutableState.setValue(bool);
            StickerPackAddJob job = new StickerPackAddJob(this.viewModel, stickerPack, this.stickerPacks, this.maxCount, stickerPackState, this.errorState, mutableState, null);
            m4.C_2.u(this.scope, null, null, job, 3);
        }
        return N3.A_2.a;
    }
}
