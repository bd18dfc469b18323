// Stand-in for androidx.compose.runtime.MutableLongState under one of its made-up names (see F0.l0_2): elapsed and
// now read it.
package app.runtime;

public interface ClockState {
    long elapsed();

    long now();
}
