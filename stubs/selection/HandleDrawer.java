// Stand-in for the selection handle's drawing (the composed factory of drawSelectionHandle) under a made-up name: the
// library's own handle drawing of this platform (a Kotlin-internal function with a mangled name, reached through
// lazylayout.Internals) in the composition's handle colour, shown while iconVisible says so.
package selection;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.functional.Producer;
import kotlin.jvm.functions.Function0;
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
        Object handleColor = lazylayout.Internals.callOn(c.consume(TextSelectionColorsKt.getLocalTextSelectionColors()), "getHandleColor-0d7_KjU");
        return R0.q_2.of(lazylayout.Internals.call("androidx.compose.foundation.text.selection.SelectionHandles_skikoKt",
                "drawSelectionHandle-jzV_Hc0", R0.q_2.real(modifier), visible(), 0f, isLeft, handleColor,
                c.consume(CompositionLocalsKt.getLocalDensity())));
    }

    /** iconVisible as the library takes it (the code's is a Producer). */
    private Function0<Boolean> visible() {
        return iconVisible instanceof Function0 ? (Function0<Boolean>) iconVisible : () -> (Boolean) ((Producer) iconVisible).produce();
    }
}
