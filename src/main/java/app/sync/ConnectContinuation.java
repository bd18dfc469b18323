package app.sync;

import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public final ClientSession owner;

    public ConnectContinuation(ClientSession owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;

    public int label;

    public String peerId;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. acceptContact is then re-entered with this object and a
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return (this.owner).acceptContact(null, (Continuation) this);
    }
}
