// A MutableStateFlow of the real library under the code's StateFlow names (p4.I_2, flow.CheckpointHolder,
// app.flow.CheckpointHolder, flows.StateFlow): every member hands on to the real flow. The shrunk bodies' updateState
// (g, update, and compareAndSet as flow.CheckpointHolder names it) sets the value when the expectation is null, as
// the value setter calls it; a real expectation is the real compareAndSet.
package p4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateFlowWrapper implements I_2, flow.CheckpointHolder, app.flow.CheckpointHolder, flows.StateFlow {
    public final MutableStateFlow<Object> real;

    private StateFlowWrapper(MutableStateFlow<Object> real) {
        this.real = real;
    }

    /** A new MutableStateFlow(initial), under the code's names. */
    public static StateFlowWrapper create(Object initial) {
        return new StateFlowWrapper(StateFlowKt.MutableStateFlow(initial));
    }

    public static StateFlowWrapper of(Object flow) {
        return flow == null || flow instanceof StateFlowWrapper ? (StateFlowWrapper) flow : new StateFlowWrapper((MutableStateFlow<Object>) flow);
    }

    private boolean updateState(Object expect, Object update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }

    @Override
    public boolean g(Object expect, Object update) {
        return updateState(expect, update);
    }

    @Override
    public boolean update(Object expect, Object value) {
        return updateState(expect, value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return updateState(expect, update);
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
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }

    // collect under the shrunk names
    @Override
    public Object j(e_2 collector, R3.d_2 continuation) {
        return real.collect(collector, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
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
    public boolean equals(Object other) {
        return other instanceof StateFlowWrapper && ((StateFlowWrapper) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
