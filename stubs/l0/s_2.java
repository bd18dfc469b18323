// Stand-in for androidx.compose.foundation.layout.ColumnKt under its shrunk name: columnMeasurePolicy (a), in the
// measure policy wrapper (m1.G_2).
package l0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class s_2 {
    public static m1.G_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return m1.G_2.of(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) g_2.real(arrangement),
                (Alignment.Horizontal) R0.i_2.real(alignment), (Composer) composer, changed));
    }
}
