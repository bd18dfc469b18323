// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under a made-up name. The real flow comes from a factory and
// cannot be subclassed, so this wraps one and hands every member on to it; add is tryEmit.
package p4;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ContactRepository implements MutableSharedFlow<Object> {
    public final MutableSharedFlow<Object> real;

    public ContactRepository(MutableSharedFlow<Object> real) {
        this.real = real;
    }

    public final boolean add(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return real.emit(value, completion);
    }

    @Override
    public boolean tryEmit(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        real.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    // Raw, so one method serves both Flow.collect and SharedFlow.collect (they differ only in generics).
    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return real.collect(collector, completion);
    }
}
