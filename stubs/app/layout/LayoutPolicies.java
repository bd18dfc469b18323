// Stand-in for androidx.compose.foundation.layout's RowKt and ColumnKt under one of its made-up names:
// rowMeasurePolicy or columnMeasurePolicy by the alignment given (measurePolicy).
package app.layout;

public final class LayoutPolicies {
    public static m1.G_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.rowOrColumn(arrangement, alignment, composer, changed);
    }
}
