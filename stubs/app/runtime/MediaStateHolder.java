// Stand-in for androidx.compose.runtime.State under one of its made-up names (see F0.n0_2): read is getValue.
package app.runtime;

public interface MediaStateHolder {
    Object read();
}
