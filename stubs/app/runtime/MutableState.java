// Stand-in for androidx.compose.runtime.MutableState under one of its made-up names (see F0.n0_2).
package app.runtime;

public interface MutableState extends State2, androidx.compose.runtime.MutableState<Object> {
    Object getValue();

    void setValue(Object value);
}
