package app.sync;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;

/**
 * Suspended-call frame for AppSession.isOpen, holding its last result and resume label.
 */
public final class IsOpenContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AppSession store;

    public IsOpenContinuation(AppSession appSession, Continuation continuation) {
        super(continuation);
        this.store = appSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells isOpen this is a resumption with result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return store.isOpen(this);
    }
}
