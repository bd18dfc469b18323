/*
 * Coroutine body that runs the session's crypto provider callback once. combine builds a fresh
 * instance for the same session with the given completion and runs it at once with Unit. create
 * builds the instance without running it.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.Combiner;
import coroutine.context.Continuation;
import coroutine.internal.SuspendLambda2;
import coroutine.scope.CoroutineScope;
import core.Unit;
import render.ResultKt;

public final class SessionStartContinuation extends SuspendLambda2 implements Combiner {
    public final ClientSession repository;

    public SessionStartContinuation(ClientSession repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object combine(Object p0, Object p1) {
        return ((SessionStartContinuation) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new SessionStartContinuation(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the callback runs. The body never suspends and always
        // ends with Unit.
        ResultKt.throwOnFailure(result);
        // getCryptoProvider() returns a callable that is run only for its effect; its return value
        // is dropped.
        this.repository.getCryptoProvider().invoke();
        return Unit.INSTANCE;
    }
}
