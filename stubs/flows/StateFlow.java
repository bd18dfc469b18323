// Stand-in for kotlinx.coroutines.flow.StateFlow under a made-up name: a subtype of the real interface (see
// p4.StateFlowWrapper).
package flows;

public interface StateFlow extends kotlinx.coroutines.flow.StateFlow<Object> {
    // collect as SharedFlow declares it (it never returns); the raw form overrides Flow's and SharedFlow's at once.
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
