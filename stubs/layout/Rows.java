// Stand-in for androidx.compose.foundation.layout.RowKt under one of its made-up names: rowMeasurePolicy
// (rowMeasurePolicy).
package layout;

public final class Rows {
    public static m1.G_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.d0_2.b(arrangement, alignment, composer, changed);
    }
}
