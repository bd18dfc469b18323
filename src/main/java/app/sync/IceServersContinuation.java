/*
 * Resume frame for fetchIceServers. It stores the value delivered on resumption, flags the label,
 * and re-enters that method with itself as the continuation.
 */
package app.sync;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;

/**
 * Suspended-call frame for ClientSession.fetchIceServers, holding its last result and resume
 * label.
 */
public final class IceServersContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClientSession store;

    public IceServersContinuation(ClientSession chatRepository, Continuation continuation) {
        super(continuation);
        this.store = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so fetchIceServers can read it from this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.fetchIceServers(this);
    }
}
