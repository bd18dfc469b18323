// Stand-in for the selection handle popup's content under a made-up name: with the view configuration of the handle's
// composition, the library's handle icon of this platform (SelectionHandleIcon) with the handle's semantics modifier,
// shown while the handle has a position. This platform's handle has no minimum touch target (as the library's own).
package selection;

import androidx.compose.foundation.text.selection.SelectionHandles_skikoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HandleContent implements Function2<Object, Object, Object> {
    private final Object viewConfiguration;
    private final boolean pointsLeft;
    private final Object handleModifier;
    private final Object handleState;

    public HandleContent(Object viewConfiguration, long minTouchTargetSize, boolean pointsLeft, Object handleModifier, Object handleState) {
        this.viewConfiguration = viewConfiguration;
        this.pointsLeft = pointsLeft;
        this.handleModifier = handleModifier;
        this.handleState = handleState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0<Boolean> iconVisible = () -> HandleBridge.isSpecified(HandleState.position(handleState));
        Function2<Composer, Integer, Unit> icon = (inner, innerChanged) -> {
            SelectionHandles_skikoKt.SelectionHandleIcon(R0.q_2.real(handleModifier), iconVisible, 0f, pointsLeft, inner, 0);
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalViewConfiguration().provides((ViewConfiguration) viewConfiguration),
                icon, c, 0);
        return Unit.INSTANCE;
    }
}
