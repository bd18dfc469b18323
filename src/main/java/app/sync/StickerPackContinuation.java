package app.sync;

import com.velrotix.klich.stickers.StickerPack;
import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;

public final class StickerPackContinuation extends ContinuationImpl {
    public final ChatRepository owner;

    public StickerPackContinuation(ChatRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public ChatRepository repository;

    public int label;

    public Object result;

    public StickerPack pack;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. The static awaitStickerAck is then re-entered with
        // owner, null and this object.
        this.label |= Integer.MIN_VALUE;
        return ChatRepository.awaitStickerAck(this.owner, null, (Continuation) this);
    }
}
