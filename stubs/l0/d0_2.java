// Stand-in for androidx.compose.foundation.layout.RowKt under its shrunk name: rowMeasurePolicy (b), in the
// measure policy wrapper (m1.G_2). rowOrColumn serves the made-up names the code gives both policies: a
// horizontal alignment makes it a Column's, a vertical one a Row's.
package l0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class d0_2 {
    public static m1.G_2 b(Object arrangement, Object alignment, Object composer, int changed) {
        return m1.G_2.of(RowKt.rowMeasurePolicy((Arrangement.Horizontal) g_2.real(arrangement),
                (Alignment.Vertical) R0.i_2.real(alignment), (Composer) composer, changed));
    }

    public static m1.G_2 rowOrColumn(Object arrangement, Object alignment, Object composer, int changed) {
        return R0.i_2.real(alignment) instanceof Alignment.Horizontal ? s_2.a(arrangement, alignment, composer, changed)
                : b(arrangement, alignment, composer, changed);
    }
}
