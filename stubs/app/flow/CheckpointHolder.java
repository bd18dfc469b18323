// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a made-up name (see p4.StateFlowWrapper): a subtype of
// the shrunk name p4.I_2; update(expect, value) is the shrunk updateState: a null expectation sets the value, any
// other is compareAndSet.
package app.flow;

public interface CheckpointHolder extends p4.I_2 {
    boolean update(Object expect, Object value);

    // collect as SharedFlow declares it (it never returns); the raw form overrides Flow's and SharedFlow's at once.
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
