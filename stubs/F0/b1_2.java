// Stand-in for androidx.compose.runtime.State under one of its shrunk names (see F0.n0_2).
package F0;

public interface b1_2 extends androidx.compose.runtime.State<Object> {
    Object getValue();
}
