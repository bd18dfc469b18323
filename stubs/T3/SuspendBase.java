// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: the common base of its names (T3.i_2,
// coroutine.internal.SuspendLambda2, ...). It is the real ContinuationImpl with SuspendLambda's arity and marker, so
// the real library starts it as a suspend lambda (create, then invokeSuspend). It does not take the generic
// FunctionBase<Object> (its subclasses implement Function2 raw or parameterized), so the arity is a plain method. The
// decompiled bodies declare create with the continuation first, under one of the continuation names; the real
// create(value, completion) hands on to that form with the library's continuation wrapped (R3.ContinuationWrapper).
package T3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class SuspendBase extends coroutineimpl.ContinuationImpl implements SuspendFunction, coroutineimpl.BaseContinuation {
    private final int arity;

    public SuspendBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create((Continuation) R3.ContinuationWrapper.of(completion), value);
    }

    // The decompiled create forms: each hands on to the other, and a subclass overrides one of them.
    public Continuation create(Continuation completion, Object value) {
        return create((coroutine.context.Continuation) R3.ContinuationWrapper.of(completion), value);
    }

    @Override
    public coroutine.context.Continuation create(coroutine.context.Continuation completion, Object value) {
        return (coroutine.context.Continuation) create((Continuation) completion, value);
    }

}
