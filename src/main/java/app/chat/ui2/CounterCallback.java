/*
 * Wraps a MutableIntValue as a one-argument callback whose kind picks the update: kind 1 counts
 * true inputs, and every other kind stores the received Integer.
 */
package app.chat.ui2;

import app.functional.UnaryFunction;
import core.NoResult;
import runtime.MutableIntValue;

public final class CounterCallback implements UnaryFunction {
    public final int kind;
    public final MutableIntValue state;

    public CounterCallback(MutableIntValue mutableIntValue, int i) {
        this.kind = i;
        this.state = mutableIntValue;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 and the default branch behave the same and need an Integer argument; only kind 1
        // expects a Boolean.
        switch (this.kind) {
            case 0:
                this.state.set(((Integer) obj).intValue());
                return NoResult.INSTANCE;
            case 1:
                // Increments the value each time the callback receives true.
                if (((Boolean) obj).booleanValue()) {
                    MutableIntValue state = this.state;
                    // Reads and then sets, so a value of 3 becomes 4.
                    state.set(state.get() + 1);
                }
                return NoResult.INSTANCE;
            default:
                this.state.set(((Integer) obj).intValue());
                return NoResult.INSTANCE;
        }
    }
}
