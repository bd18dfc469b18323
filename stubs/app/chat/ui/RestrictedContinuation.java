// Stand-in for the continuation kotlin.coroutines.intrinsics' startCoroutineUninterceptedOrReturn hands a suspend
// function that is not a compiled suspend lambda (the shrinker merged its copy into UiHelpersKt): the completion
// itself, resumed as the real one is.
package app.chat.ui;

public final class RestrictedContinuation implements coroutine.context.Continuation, coroutineimpl.BaseContinuation {
    private final coroutine.context.Continuation completion;

    public RestrictedContinuation(coroutine.context.Continuation continuation) {
        this.completion = continuation;
    }

    @Override
    public coroutine.context.CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }

    @Override
    public coroutine.context.Continuation create(coroutine.context.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
