package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultContinuationV extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClientSession session;

    public VaultContinuationV(ClientSession session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit, 0x80000000, of label marks this as a resumption when fetchMedia
        // is re-entered with this continuation.
        label |= 0x80000000;
        return session.fetchMedia(null, null, this);
    }
}
