// Stand-in for androidx.compose.foundation.layout's RowKt and ColumnKt under one of its made-up names:
// columnMeasurePolicy (Column), rowMeasurePolicy or columnMeasurePolicy by the alignment given (create),
// rowMeasurePolicy or columnMeasurePolicy by the alignment given (measurePolicy), rowMeasurePolicy
// (rowMeasurePolicy).
package layout;

public final class BoxLayout {
    public static m1.G_2 Column(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.s_2.a(arrangement, alignment, composer, changed);
    }

    public static m1.G_2 create(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.rowOrColumn(arrangement, alignment, composer, changed);
    }

    public static m1.G_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.rowOrColumn(arrangement, alignment, composer, changed);
    }

    public static m1.G_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.b(arrangement, alignment, composer, changed);
    }
}
