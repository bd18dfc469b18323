// Stand-in for androidx.compose.foundation.layout.ColumnKt under one of its made-up names: columnMeasurePolicy
// (columnMeasurePolicy).
package layout;

public final class ColumnKt {
    public static m1.G_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return l0.s_2.a(arrangement, alignment, composer, changed);
    }
}
