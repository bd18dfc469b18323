// Stand-in for androidx.compose.runtime.MutableState under one of its made-up names (see F0.n0_2).
package state;

public interface MutableState extends runtime.MutableState, State2, State {
    Object getValue();

    void setValue(Object value);
}
