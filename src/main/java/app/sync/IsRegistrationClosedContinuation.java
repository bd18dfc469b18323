package app.sync;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;

/**
 * Suspended-call frame for AppSession.isRegistrationClosed, holding its last result and resume label.
 */
public final class IsRegistrationClosedContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AppSession store;

    public IsRegistrationClosedContinuation(AppSession appSession, Continuation continuation) {
        super(continuation);
        this.store = appSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells isRegistrationClosed this is a resumption with result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return store.isRegistrationClosed(this);
    }
}
