/*
 * Resume point for a suspended checkNodeConnection call. It saves the incoming result and sets the
 * high bit of label so the callee sees a resume, then calls the method again with null arguments.
 */
package app.sync;

import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;

public final class ProfileUpdateContinuation extends ContinuationImpl {
    public final ClientSession repository;

    public ProfileUpdateContinuation(ClientSession repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return (this.repository).checkNodeConnection(null, null, (Continuation) this);
    }
}
