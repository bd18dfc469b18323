// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under one of its made-up names:
// RowScope/ColumnScope weight(1f) (fill).
package layout;

public final class RowItems {
    public static R0.q_2 fill(Object modifier) {
        return l0.f0_2.a(modifier);
    }
}
