// Stand-in for androidx.compose.foundation.layout.RowKt under one of its made-up names: rowMeasurePolicy
// (rowMeasurePolicy), rowMeasurePolicy (rowPolicy).
package layout;

public final class RowPolicies {
    public static m1.G_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.b(arrangement, alignment, composer, changed);
    }

    public static m1.G_2 rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.b(arrangement, alignment, composer, changed);
    }
}
