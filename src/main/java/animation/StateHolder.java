/*
 * Holds one observable state cell that starts at a packed value of zero and is built with the
 * shared marker policy.
 */
package animation;

import F0.ComposeNodes;
import F0.MutableState;
import F0.SlotEmptyMarker;
import J1.PackedValue;

public final class StateHolder implements StateProvider {
    public final MutableState state;

    public StateHolder() {
        this.state = ComposeNodes.mutableStateOf(new PackedValue(0L), SlotEmptyMarker.INSTANCE);
    }
}
