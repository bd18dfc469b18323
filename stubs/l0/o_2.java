// Stand-in for androidx.compose.foundation.layout.BoxKt under its shrunk name: Box(modifier) (a) and the Box
// measure policy (e, maybeCachedBoxMeasurePolicy), in the measure policy wrapper (m1.G_2).
package l0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class o_2 {
    public static void a(Object modifier, Object composer, int changed) {
        BoxKt.Box(R0.q_2.real(modifier), (Composer) composer, changed);
    }

    public static m1.G_2 e(Object alignment, boolean propagateMinConstraints) {
        return m1.G_2.of(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) R0.i_2.real(alignment), propagateMinConstraints));
    }
}
