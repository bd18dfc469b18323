// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a made-up name (see p4.StateFlowWrapper): a subtype of
// the shrunk name p4.I_2; here the shrunk updateState is named compareAndSet, so a null expectation sets the value
// (what the value setter does).
package flow;

public interface CheckpointHolder extends p4.I_2 {
    // collect as SharedFlow declares it (it never returns); the raw form overrides Flow's and SharedFlow's at once.
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
