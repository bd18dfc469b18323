// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under its shrunk name: a subtype of the real
// interface and of the shrunk Flow name; a real one reaches the code wrapped (p4.StateFlowWrapper). g(expect, update)
// is the shrunk updateState: a null expectation sets the value (what the value setter does), any other is
// compareAndSet.
package p4;

public interface I_2 extends kotlinx.coroutines.flow.MutableStateFlow<Object>, d_2 {
    boolean g(Object expect, Object update);

    // collect as SharedFlow declares it (it never returns); the raw form overrides Flow's and SharedFlow's at once.
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
