// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt's locals under made-up names: each wraps the real
// desktop local (LocalGraphicsContext, LocalLayoutDirection, LocalViewConfiguration, LocalScrollCaptureInProgress); the
// values the code casts to a stand-in type come wrapped (graphics.GraphicsContext, unit.LayoutDirection, ViewConfiguration).
package platformlocals;

import F0.c1_2;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CompositionLocals {
    public static final c1_2 LOCAL_GRAPHICS_CONTEXT = c1_2.of(CompositionLocalsKt.getLocalGraphicsContext(), graphics.GraphicsContext::of);
    public static final c1_2 LOCAL_LAYOUT_DIRECTION = c1_2.of(CompositionLocalsKt.getLocalLayoutDirection(), unit.LayoutDirection::of);
    public static final c1_2 LOCAL_SCROLL_CAPTURE = c1_2.of(CompositionLocalsKt.getLocalProvidableScrollCaptureInProgress());
    public static final c1_2 LOCAL_VIEW_CONFIGURATION = c1_2.of(CompositionLocalsKt.getLocalViewConfiguration(),
            value -> new ViewConfiguration((androidx.compose.ui.platform.ViewConfiguration) value));
}
