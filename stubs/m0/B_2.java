// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt under its shrunk name: rememberLazyListState, whose
// real state is remembered (and saved) by the real function; its wrapper is remembered next to it.
package m0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public class B_2 {
    /** rememberLazyListState() with its defaults (first item, no offset). */
    public static y_2 a(Object composer) {
        Composer c = (Composer) composer;
        LazyListState real = LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3);
        Object slot = c.rememberedValue();
        if (!(slot instanceof y_2) || ((y_2) slot).real != real) {
            slot = y_2.of(real);
            c.updateRememberedValue(slot);
        }
        return (y_2) slot;
    }
}
