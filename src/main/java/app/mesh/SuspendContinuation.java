/*
 * Suspension frame for ContactFlowMapper.emit. On resume it stores the result, sets the top bit of
 * label while keeping its lower bits, and calls emit again with a null value and itself.
 */
package app.mesh;

import app.sync.ContactFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactFlowMapper outer;

    public SuspendContinuation(ContactFlowMapper outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
