/*
 * Runs a sticker removal followed by a pack reload as a resumable step machine. f copies it with j
 * onto the given continuation and runs m, with label 0 for the removal, 1 for the reload and 2 for
 * a resume after the reload suspended. A failure inside the try is kept in failure instead of
 * leaving m. The code after the try then writes at most one of errorState and packState, and
 * clears loadingState on every path that does not suspend.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.RemoveStickerJobKt;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Removes the sticker at index from the pack in the pack editor (its remove button), then reads the
 * pack back from the node so the editor shows it without that sticker. A failure's message, such
 * as the last sticker that cannot go, goes to errorState. Loading ends either way.
 */
public final class StickerPackAddJob extends T3.i_2 implements a4.e_2 {
    public final ClientSession repository;
    public final StickerPack pack;
    public final List items;
    /**
     * Position in items of the sticker to remove. An index outside items throws inside the try, so
     * its message reaches errorState and nothing is removed.
     */
    public final int index;
    public final F0.f0_2 packState;
    public final F0.f0_2 errorState;
    public final F0.f0_2 loadingState;
    public int label;

    public StickerPackAddJob(ClientSession repository, StickerPack pack, List items, int index, F0.f0_2 packState, F0.f0_2 errorState,
            F0.f0_2 loadingState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.pack = pack;
        this.items = items;
        this.index = index;
        this.packState = packState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((StickerPackAddJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new StickerPackAddJob(this.repository, this.pack, this.items, this.index, this.packState, this.errorState, this.loadingState,
                continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        // Both stay null unless the try sets them; found ends up holding the reloaded pack.
        Throwable failure = null;
        Object found = null;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    String itemId = ((PackItem) this.items.get(this.index)).id;
                    this.label = 1;
                    if (RemoveStickerJobKt.removeSticker(this.repository, this.pack, itemId, this) == suspended) {
                        return suspended;
                    }
                    // fall through: the pack is read back
                }
                // Entered by falling through when removeSticker finished at once, or on resume
                // after it suspended. Either way the pack is read back by its id.
                case 1:
                    z.c_2.z(obj);
                    this.label = 2;
                    found = this.repository.findStickerPack(this.pack.id, this);
                    if (found == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    z.c_2.z(obj);
                    found = obj;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
            failure = th;
        }
        if (failure != null) {
            this.errorState.setValue(failure.getMessage());
        } else if (found != null) {
            this.packState.setValue(found);
        }
        this.loadingState.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}
