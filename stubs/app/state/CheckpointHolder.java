// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a made-up name: wraps a real MutableStateFlow
// (app.state.LongCell.of makes one) and is one too, handing each call on to it; also the shrunk StateFlowImpl name
// (p4.I_2: g is updateState, j collect).
package app.state;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class CheckpointHolder implements MutableStateFlow<Object>, p4.I_2 {
    public final MutableStateFlow<Object> real;

    public CheckpointHolder(MutableStateFlow<?> real) {
        this.real = (MutableStateFlow<Object>) real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return real.emit(value, continuation);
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

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }

    /** updateState(expect, update): a null expectation sets the value, any other is compareAndSet. */
    @Override
    public boolean g(Object expect, Object update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }

    @Override
    public Object j(p4.e_2 collector, R3.d_2 continuation) {
        return real.collect(collector, continuation);
    }
}
