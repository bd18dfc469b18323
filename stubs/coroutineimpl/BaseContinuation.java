// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under a made-up name, as the code's own copy of
// createCoroutine sees it: a suspend lambda that builds its coroutine with create(completion, receiver). The code's
// suspend lambda bases (T3.SuspendBase) implement it.
package coroutineimpl;

public interface BaseContinuation {
    coroutine.context.Continuation create(coroutine.context.Continuation completion, Object value);
}
