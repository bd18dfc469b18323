// Stand-in for the selection handle's restart block under a made-up name: re-runs UiHelpersKt.SelectionHandle with the
// same arguments when the real runtime recomposes its scope (changed flags updated as the compiler's block does).
package selection;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleRestarter implements Function2<Object, Object, Object> {
    private final Object handleState;
    private final boolean isStartHandle;
    private final Object direction;
    private final boolean handlesCrossed;
    private final long minTouchTargetSize;
    private final Object modifier;
    private final int changed;

    public HandleRestarter(Object handleState, boolean isStartHandle, Object direction, boolean handlesCrossed, long minTouchTargetSize,
            Object modifier, int changed) {
        this.handleState = handleState;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        lazylayout.Internals.call("app.chat.ui.UiHelpersKt", "SelectionHandle", handleState, isStartHandle, direction, handlesCrossed,
                minTouchTargetSize, modifier, F0.r_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
