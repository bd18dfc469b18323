// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a made-up name: a subtype of the real class
// and the root of the code's coroutine classes (the ContinuationImpl and SuspendLambda names all extend it), which
// are every name the code gives a continuation (R3.ContinuationNames). interceptedCache is the field the code's own
// copy of intercepted() keeps its wrapper in; the context is the real one, seen under the made-up name.
package coroutineimpl;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements R3.ContinuationNames {
    public coroutine.context.Continuation interceptedCache;

    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public coroutine.context.CoroutineContext getContext() {
        return coroutine.context.CoroutineContext.view(super.getContext());
    }
}
