// Stand-in for androidx.compose.runtime.State under one of its made-up names (see F0.n0_2).
package state;

public interface State extends androidx.compose.runtime.State<Object> {
    Object getValue();
}
