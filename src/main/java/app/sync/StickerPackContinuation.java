package app.sync;

import com.velrotix.klich.stickers.StickerPack;
import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;

public final class StickerPackContinuation extends ContinuationImpl {
    public final ClientSession owner;

    public StickerPackContinuation(ClientSession owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public ClientSession repository;

    public int label;

    public Object result;

    public StickerPack pack;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. awaitStickerAck is then re-entered on owner with
        // null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStickerAck(null, (Continuation) this);
    }
}
