// Stand-in for androidx.compose.runtime.State under one of its made-up names (see F0.n0_2).
package runtime;

public interface StateHolder extends F0.f0_2 {
    Object getValue();
}
