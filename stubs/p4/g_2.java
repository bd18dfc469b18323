// Stand-in for kotlinx.coroutines.flow.StateFlowKt under its shrunk name: b is MutableStateFlow(value).
package p4;

public final class g_2 {
    private g_2() {
    }

    public static StateFlowWrapper b(Object value) {
        return StateFlowWrapper.create(value);
    }
}
