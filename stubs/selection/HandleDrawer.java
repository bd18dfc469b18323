// Stand-in for the selection handle's drawing (the composed factory of drawSelectionHandle) under a made-up name: the
// library's own handle drawing of this platform (a Kotlin-internal function with a mangled name, reached through
// lazylayout.Internals) in the composition's handle colour, shown while iconVisible says so.
package selection;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function3;

public final class HandleDrawer implements Function3<Object, Object, Object, Object> {
    private final Object iconVisible;
    private final boolean isLeft;

    public HandleDrawer(Object iconVisible, boolean isLeft) {
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Composer c = (Composer) composer;
        return R0.q_2.of(lazylayout.Internals.call("androidx.compose.foundation.text.selection.SelectionHandles_skikoKt",
                "drawSelectionHandle-jzV_Hc0", R0.q_2.real(modifier), iconVisible, 0f, isLeft, lazylayout.Internals.callOn(c.consume(TextSelectionColorsKt.getLocalTextSelectionColors()), "getHandleColor-0d7_KjU"),
                c.consume(CompositionLocalsKt.getLocalDensity())));
    }
}
