// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under one of its made-up names:
// RowScope/ColumnScope weight(1f) (weighted).
package arrangement;

public final class RowWeights {
    public static R0.q_2 weighted(Object modifier) {
        return l0.f0_2.a(modifier);
    }
}
