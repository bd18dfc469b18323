// Stand-in for androidx.compose.foundation.layout's RowKt and ColumnKt under one of its made-up names:
// rowMeasurePolicy (Row), rowMeasurePolicy or columnMeasurePolicy by the alignment given (create), rowMeasurePolicy
// or columnMeasurePolicy by the alignment given (measurePolicy).
package layout;

public final class RowLayoutFactory {
    public static m1.G_2 Row(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.b(arrangement, alignment, composer, changed);
    }

    public static m1.G_2 create(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.rowOrColumn(arrangement, alignment, composer, changed);
    }

    public static m1.G_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.rowOrColumn(arrangement, alignment, composer, changed);
    }
}
