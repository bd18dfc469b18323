/*
 * The continuation used when runPointerInput on a ViewScope suspends. On resumption it stores the
 * incoming result and calls runPointerInput again, passing itself so that the call can pick up
 * where it stopped.
 */
package app.pointer;

import coroutine.core.Job2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointerInputContinuation extends ContinuationImpl {

    public final ViewScope owner;
    public int label;
    public Object result;
    public Job2 scope;

    public PointerInputContinuation(ViewScope viewScope, Continuation continuation) {
        super(continuation);
        this.owner = viewScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and the resumed value is kept in result
        // for runPointerInput to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runPointerInput(0L, null, this);
    }
}
