// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid under a made-up name: hands on
// to the real LazyVerticalGrid, whose defaults the mask selects as the real function's does. The code calls the form
// without the overscroll effect (now hidden): the current one has it before the content, so the content's changed bits
// (into the second word) and mask bit move one slot on and the overscroll effect takes its default. The content block
// is handed the grid scope stand-in (n0.h_2).
package lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class Grids {
    private Grids() {
    }

    public static void LazyGrid(Object cells, Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object content,
            Object composer, int changed, int mask) {
        LazyGridDslKt.LazyVerticalGrid((GridCells) cells, R0.q_2.real(modifier), (LazyGridState) F0.d_2.unwrap(state), (PaddingValues) F0.d_2.unwrap(contentPadding),
                reverseLayout, (Arrangement.Vertical) F0.d_2.unwrap(verticalArrangement), (Arrangement.Horizontal) F0.d_2.unwrap(horizontalArrangement),
                (FlingBehavior) F0.d_2.unwrap(flingBehavior), userScrollEnabled, null,
                (Function1) scope -> ((Function1) content).invoke(n0.h_2.of(scope)), (Composer) composer, changed & 0x0FFFFFFF,
                (changed & 0x70000000) >>> 27, mask & 0x1FF | 0x200 | (mask & 0x200) << 1);
    }
}
