/*
 * A suspend lambda that, when run, writes Boolean.TRUE into a MutableState. combine is the entry
 * point: it builds a fresh instance bound to the given continuation through create, then runs that
 * instance's body at once with Unit as the resumed result. The body returns Unit directly without
 * suspending, so the whole run completes in that one call.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.Combiner;
import base.Unit;
import coroutine.context.Continuation;
import coroutine.impl.SuspendLambda2;
import coroutine.scope.CoroutineScope;
import render.ResultKt;
import runtime.MutableState;

/* Sets the given state to true. */
public final class EnableStateCoroutine extends SuspendLambda2 implements Combiner {
    public final MutableState state;

    public EnableStateCoroutine(MutableState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Object combine(Object p, Object p2) {
        CoroutineScope scope = (CoroutineScope) p;
        // create ignores the scope argument, and the new instance carries over only the same
        // state.
        EnableStateCoroutine coroutine = (EnableStateCoroutine) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new EnableStateCoroutine(state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean enabled = Boolean.TRUE;
        this.state.setValue(enabled);
        return Unit.INSTANCE;
    }
}
