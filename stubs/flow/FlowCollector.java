// Stand-in for kotlinx.coroutines.flow.FlowCollector under a made-up name: the code's collectors define emit with the
// continuation under its made-up name; the real emit hands on to it with the library's continuation wrapped.
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, coroutine.context.Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (coroutine.context.Continuation) R3.ContinuationWrapper.of(continuation));
    }
}
