// Stand-in for androidx.compose.foundation.layout.ColumnKt under one of its made-up names: columnMeasurePolicy
// (columnMeasurePolicy), columnMeasurePolicy (measurePolicy).
package layout;

public final class Columns {
    public static m1.G_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.s_2.a(arrangement, alignment, composer, changed);
    }

    public static m1.G_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.s_2.a(arrangement, alignment, composer, changed);
    }
}
