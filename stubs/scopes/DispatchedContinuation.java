// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation under a made-up name: the code's copy of
// intercepted() builds one; it hands on to a real DispatchedContinuation over the same dispatcher and continuation.
package scopes;

import kotlin.coroutines.Continuation;

public final class DispatchedContinuation implements R3.ContinuationNames {
    public final kotlinx.coroutines.internal.DispatchedContinuation<Object> real;

    @SuppressWarnings("unchecked")
    public DispatchedContinuation(Object dispatcher, Object continuation) {
        real = new kotlinx.coroutines.internal.DispatchedContinuation<>((kotlinx.coroutines.CoroutineDispatcher) dispatcher,
                (Continuation<Object>) continuation);
    }

    @Override
    public coroutine.context.CoroutineContext getContext() {
        return coroutine.context.CoroutineContext.view(real.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
