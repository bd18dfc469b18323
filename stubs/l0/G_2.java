// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under its shrunk name: FlowRow (a). The call sites
// give the two arrangements and the content; modifier, item alignment, maxItemsInEachRow and maxLines take the
// real defaults (mask), as the shrunk call does.
package l0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class G_2 {
    public static void a(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, Object composer, int changed) {
        FlowLayoutKt.FlowRow(modifier == null ? R0.q_2.COMPANION.real : R0.q_2.real(modifier),
                (Arrangement.Horizontal) g_2.real(horizontalArrangement), (Arrangement.Vertical) g_2.real(verticalArrangement),
                null, 0, 0, (Function3) content, (Composer) composer, 0, 1 | 8 | 16 | 32);
    }
}
