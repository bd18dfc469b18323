// Stand-in for androidx.compose.runtime's snapshot MutableState under its shrunk name: one wrapper around a real
// State or MutableState (reads and writes go to it, so recomposition follows them as it does for the real one).
// The state's other names (F0.f0_2, F0.b1_2, runtime.MutableState, ...) are its interfaces; it is a real
// MutableState too.
package F0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public class n0_2 implements MutableState<Object>, f0_2, b1_2, F0.MutableState, F0.State, runtime.MutableState, runtime.MutableState2,
        runtime.MutableValue, runtime.State, runtime.State2, runtime.SnapshotState, runtime.ValueState, runtime.StateHolder,
        runtime.DerivedState, app.runtime.MutableState, app.runtime.WritableState, app.runtime.MutableValue, app.runtime.ObservableValue,
        app.runtime.ReadableState, app.runtime.State2, app.compose.MutableState, app.compose.State2, app.compose.StateRef,
        app.state.MutableState, state.MutableState, state.State, state.State2, state.ValueState, runtime.IndexState,
        uistate.MutableValueHolder, uistate.ValueHolder, app.runtime.MediaStateHolder, state.StateRecord {
    public final State<Object> real;

    public n0_2(State<?> real) {
        this.real = (State<Object>) real;
    }

    /** The wrapper for a real state (or the wrapper itself). */
    public static n0_2 of(Object state) {
        return state == null || state instanceof n0_2 ? (n0_2) state : new n0_2((State<?>) state);
    }

    /** The real state behind one the code holds. */
    public static Object real(Object state) {
        return state instanceof n0_2 ? ((n0_2) state).real : state;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object read() {
        return real.getValue();
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && ((n0_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
