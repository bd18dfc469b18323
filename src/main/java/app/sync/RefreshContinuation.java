package app.sync;

import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final ClientSession owner;

    public RefreshContinuation(ClientSession owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;

    public ClientSession repository;

    public String peerId;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. reconnectPeer is then re-entered on owner with this
        // object and null arguments.
        this.label |= Integer.MIN_VALUE;
        return (this.owner).reconnectPeer(null, null, (Continuation) this);
    }
}
