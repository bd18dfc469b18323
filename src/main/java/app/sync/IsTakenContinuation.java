/*
 * Resume frame for AppSession.isTaken. It stores the delivered result, sets the label's sign bit,
 * and re-enters isTaken with a null argument and itself as the continuation.
 */
package app.sync;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;

public final class IsTakenContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AppSession store;

    public IsTakenContinuation(AppSession appSession, Continuation continuation) {
        super(continuation);
        this.store = appSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.isTaken(null, this);
    }
}
