// Stand-in for the continuation kotlin.coroutines.intrinsics' createCoroutineUnintercepted builds around a suspend
// function that is not a compiled suspend lambda (the shrinker merged its copy of that function into UiHelpersKt):
// the real one, made by the real function, under the code's names.
package app.chat.ui;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CreatedCoroutine implements coroutine.context.Continuation, coroutineimpl.BaseContinuation {
    private final kotlin.coroutines.Continuation<Object> real;

    public CreatedCoroutine(coroutine.context.Continuation completion, app.functional.Combiner block, Object receiver) {
        this.real = (kotlin.coroutines.Continuation<Object>) IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) block, receiver, completion);
    }

    @Override
    public coroutine.context.CoroutineContext getContext() {
        return coroutine.context.CoroutineContext.view(real.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }

    @Override
    public coroutine.context.Continuation create(coroutine.context.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
