// Stand-in for kotlinx.coroutines.flow.StateFlowKt under a made-up name: of is MutableStateFlow(value).
package app.state;

import kotlinx.coroutines.flow.StateFlowKt;

public final class LongCell {
    public static CheckpointHolder of(Object value) {
        return new CheckpointHolder(StateFlowKt.MutableStateFlow(value));
    }
}
