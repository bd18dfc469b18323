// Stand-in for kotlin.sequences.SequenceBuilderIterator (not public) under a made-up name, as the code's copy of
// sequence { } builds it: nextStep is the coroutine that yields the next element; when the block completes, resumeWith
// rethrows a failure and marks the builder done, as the real one does.
package sequences;

import kotlin.ResultKt;

public final class SequenceBuilder implements R3.ContinuationNames {
    public coroutine.context.Continuation nextStep;
    public boolean done;

    @Override
    public coroutine.context.CoroutineContext getContext() {
        return coroutine.context.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        done = true;
    }
}
