// Stand-in for androidx.compose.runtime.MutableLongState under one of its made-up names (see F0.l0_2): setTime.
package runtime;

public interface ClockState {
    void setTime(long value);
}
