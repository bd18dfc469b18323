/*
 * A ValueState whose getValue returns the boolean given at construction, boxed, the same on every
 * call.
 */
package richtext;

import state.ValueState;

public final class ConstantValue implements ValueState {
    public final boolean enabled;

    public ConstantValue(boolean z) {
        this.enabled = z;
    }

    @Override // state.ValueState
    public final Object getValue() {
        return Boolean.valueOf(this.enabled);
    }
}
