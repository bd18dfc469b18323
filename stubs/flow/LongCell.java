// Stand-in for kotlinx.coroutines.flow.StateFlowKt (the MutableStateFlow factory) under a made-up name.
package flow;

public final class LongCell {
    private LongCell() {
    }

    public static p4.StateFlowWrapper create(Object initial) {
        return p4.StateFlowWrapper.create(initial);
    }
}
