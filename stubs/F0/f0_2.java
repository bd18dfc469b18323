// Stand-in for androidx.compose.runtime.MutableState under one of its shrunk names (see F0.n0_2).
package F0;

public interface f0_2 extends runtime.MutableState2, b1_2, androidx.compose.runtime.MutableState<Object> {
    Object getValue();

    void setValue(Object value);
}
