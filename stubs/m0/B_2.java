// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt under its shrunk name: rememberLazyListState.
package m0;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public class B_2 {
    /** rememberLazyListState() with its defaults (first item, no offset). */
    public static y_2 a(Object composer) {
        return y_2.of(LazyListStateKt.rememberLazyListState(0, 0, (Composer) composer, 0, 3));
    }
}
