/*
 * Saved state for a suspended findStickerPack call, where repository and peerId keep locals across
 * the suspension. On resume it records the result, marks the sign bit of label and re-enters
 * findStickerPack on owner.
 */
package app.sync;

import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;

public final class PersistContinuation extends ContinuationImpl {
    public final ClientSession owner;

    public PersistContinuation(ClientSession owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public ClientSession repository;

    public String peerId;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return (this.owner).findStickerPack(null, (Continuation) this);
    }
}
