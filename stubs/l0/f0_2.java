// Stand-in for androidx.compose.foundation.layout.RowScope under its shrunk name (see l0.g0_2, the one row scope
// stand-in). a(...) is weight(1f) (RowScopeInstance.weight, which the shrinker made static).
package l0;

public interface f0_2 extends androidx.compose.foundation.layout.RowScope {
    static R0.q_2 a(Object modifier) {
        return R0.q_2.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(R0.q_2.real(modifier), 1f, true));
    }
}
