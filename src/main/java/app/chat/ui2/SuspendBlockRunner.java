/*
 * A coroutine body that requests focus on a FocusRequester when started. combine builds a fresh
 * copy through create, binding the scope, and runs it at once. invokeSuspend then calls
 * requestFocus and returns Unit without suspending.
 */
package app.chat.ui2;

import base.Unit;
import coroutine.context.Continuation;
import coroutines.SuspendLambda;
import fn.Lambda2;
import launch.Scope;
import results.Results;
import shared.SuspendState;
import androidx.compose.ui.focus.FocusRequester;

public final class SuspendBlockRunner extends SuspendLambda implements Lambda2 {

    public final FocusRequester block;
    /**
     * Set only by create and cast back to Scope in invokeSuspend.
     */
    public Object scope;

    public SuspendBlockRunner(FocusRequester block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Object combine(Object o, Object o2) {
        Scope scope = (Scope) o;
        // A fresh instance per call keeps each run's scope separate from this instance.
        SuspendBlockRunner r = (SuspendBlockRunner) create((Continuation) o2, scope);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        SuspendBlockRunner r = new SuspendBlockRunner(this.block, completion);
        r.scope = scope;
        return r;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any work is done.
        Results.throwOnFailure(o);
        Scope scope = (Scope) this.scope;
        FocusRequester block = this.block;
        // Failures of the block are captured and dropped
        try {
            W0.Focus.requestFocus(block);
        } catch (Throwable error) {
            Results.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
