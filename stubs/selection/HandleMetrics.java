// Stand-in for the selection handle's size (HandleWidth, HandleHeight in dp) under a made-up name: the library's
// values (Kotlin-internal, read through their getters).
package selection;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;

public final class HandleMetrics {
    public static final float WIDTH = SelectionHandlesKt.getHandleWidth();
    public static final float HEIGHT = SelectionHandlesKt.getHandleHeight();

    private HandleMetrics() {
    }
}
