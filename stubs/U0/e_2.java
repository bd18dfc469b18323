// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt under its shrunk name (the shrinker merged other
// helpers into it): LazyVerticalGrid (x), whose content gets the grid scope stand-in (n0.h_2); CornerRadius(x, y)
// (s); a boolean state's value (m). The grid takes the real overscroll default (bit 9); the content's changed bits
// move to the next word, so they are passed as unknown.
package U0;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.CornerRadiusKt;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    public static void x(Object columns, Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object content, Object composer, int changed, int defaults) {
        Function1 body = scope -> ((Function1) content).invoke(n0.h_2.of(scope));
        LazyGridDslKt.LazyVerticalGrid((GridCells) columns, R0.q_2.real(modifier), (LazyGridState) state,
                (PaddingValues) contentPadding, reverseLayout, (Arrangement.Vertical) l0.g_2.real(verticalArrangement),
                (Arrangement.Horizontal) l0.g_2.real(horizontalArrangement), (FlingBehavior) flingBehavior,
                userScrollEnabled, null, body, (Composer) composer, changed & ~(7 << 28), 0, defaults | 1 << 9);
    }

    public static long s(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }

    public static boolean m(Object state) {
        return (Boolean) ((State) state).getValue();
    }

    // A material icon getter merged in too: a file (see icons.MaterialIcons).
    public static d1.e_2 f0() {
        return icons.MaterialIcons.icon("Filled.InsertDriveFile", icons.MaterialIcons.INSERT_DRIVE_FILE);
    }
}
