// Stand-in for androidx.compose.runtime.MutableIntState under one of its made-up names (see F0.k0_2).
package app.compose;

public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
