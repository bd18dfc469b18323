/*
 * Holds the state of a suspended findFirstPage call; on resumption it stores the result, sets bit
 * 0x80000000 in label and calls findFirstPage again with itself instead of the arguments.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultContinuationW extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClientSession session;

    public VaultContinuationW(ClientSession session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return session.findFirstPage(null, this);
    }
}
