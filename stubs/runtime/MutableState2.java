// Stand-in for androidx.compose.runtime.State under one of its made-up names (see F0.n0_2).
package runtime;

public interface MutableState2 extends app.runtime.MutableState, State2 {
    Object getValue();
}
