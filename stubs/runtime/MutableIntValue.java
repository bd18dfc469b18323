// Stand-in for androidx.compose.runtime.MutableIntState under one of its made-up names (see F0.k0_2): get, set.
package runtime;

public interface MutableIntValue {
    int get();

    void set(int value);
}
