/*
 * Coroutine body that sets state to true when isLoading is true and otherwise leaves state as it
 * is; it has no suspension points. combine is the entry point: it makes a fresh instance bound to
 * the given continuation and runs the body at once.
 */
package app.chat.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.Combiner;
import core.Unit;
import coroutine.context.Continuation;
import coroutines.CoroutineScope;
import render.ResultKt;
import runtime.MutableState;
import suspension.SuspendLambda2;

public final class SuspendLambda extends SuspendLambda2 implements Combiner {
    public final boolean isLoading;
    public final MutableState state;

    public SuspendLambda(boolean isLoading, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.isLoading = isLoading;
        this.state = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ResultKt.throwOnFailure before state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.isLoading) {
            Boolean bool = Boolean.TRUE;
            MutableState waitState = this.state;
            waitState.setValue(bool);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SuspendLambda lambda = (SuspendLambda) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance's body directly with Unit, so the state change has happened by the
        // time combine returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies only isLoading and state; the object argument is ignored.
        return new SuspendLambda(this.isLoading, this.state, continuation);
    }
}
