/*
 * Carries the suspended state of trySend. invokeSuspend stores the resumed value in result, sets
 * Integer.MIN_VALUE on label, and calls trySend on the session again with this continuation.
 */
package app.sync;

import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;

public final class RetrySendContinuation extends ContinuationImpl {
    public final ClientSession repository;

    public RetrySendContinuation(ClientSession repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return (this.repository).trySend(null, false, null, (Continuation) this);
    }
}
