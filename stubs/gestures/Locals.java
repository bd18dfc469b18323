// Stand-in for the gestures' composition locals under a made-up name. LOCAL_OVERSCROLL is LocalBringIntoViewSpec as
// the code reads it: a local whose value is computed from the real LocalBringIntoViewSpec (and LocalLayoutDirection)
// of the composition, wrapped in the name the code casts to.
package gestures;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_skikoKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class Locals {
    public static final ProvidableCompositionLocal<OverscrollFactory> LOCAL_OVERSCROLL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new OverscrollFactory((BringIntoViewSpec) scope.getCurrentValue(BringIntoViewSpec_skikoKt.getLocalBringIntoViewSpec()),
                    (LayoutDirection) scope.getCurrentValue(CompositionLocalsKt.getLocalLayoutDirection())));

    private Locals() {
    }
}
