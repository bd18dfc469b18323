// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under one of its made-up names:
// RowScope/ColumnScope weight(1f) (weight).
package layout;

public final class RowScopes {
    public static R0.q_2 weight(Object modifier) {
        return l0.f0_2.a(modifier);
    }
}
