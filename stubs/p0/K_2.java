// Stand-in for androidx.compose.foundation.pager.PagerStateKt under its shrunk name: rememberPagerState (b), whose
// initialPageOffsetFraction the call sites always leave at its default (0f).
package p0;

import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class K_2 {
    public static d_2 b(int initialPage, Object pageCount, Object composer, int changed) {
        return new d_2(PagerStateKt.rememberPagerState(initialPage, 0f, (Function0<Integer>) pageCount, (Composer) composer, 0, 0));
    }
}
