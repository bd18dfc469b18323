// Stand-in for androidx.compose.runtime.MutableState under one of its made-up names (see F0.n0_2).
package runtime;

public interface IndexState {
    Object getValue();

    void setValue(Object value);
}
