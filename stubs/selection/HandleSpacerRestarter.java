// Stand-in for the default selection handle's restart block under a made-up name: re-runs
// UiHelpersKt.DefaultSelectionHandle with the same arguments when the real runtime recomposes its scope.
package selection;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleSpacerRestarter implements Function2<Object, Object, Object> {
    private final Object modifier;
    private final Object iconVisible;
    private final boolean isStartHandle;
    private final int changed;

    public HandleSpacerRestarter(Object modifier, Object iconVisible, boolean isStartHandle, int changed) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isStartHandle = isStartHandle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        lazylayout.Internals.call("app.chat.ui.UiHelpersKt", "DefaultSelectionHandle", modifier, iconVisible, isStartHandle,
                F0.r_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
