// Stand-in for androidx.compose.runtime.MutableState under one of its made-up names (see F0.n0_2).
package runtime;

public interface MutableState extends F0.f0_2, app.runtime.MutableState, MutableValue, State2, State {
    Object getValue();

    void setValue(Object value);
}
