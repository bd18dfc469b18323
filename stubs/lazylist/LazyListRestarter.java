// Stand-in for LazyList's restart block under a made-up name: re-runs UiHelpersKt.LazyListContent (the code's copy of
// LazyList) with the same arguments when the real runtime recomposes its scope, the changed flags updated as the
// compiler's block does (updateChangedFlags of changed | 1).
package lazylist;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyListRestarter implements Function2<Object, Object, Object> {
    private final Object[] args;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public LazyListRestarter(Object modifier, Object state, Object contentPadding, boolean reverseLayout, boolean isVertical,
            Object flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, Object horizontalAlignment,
            Object verticalArrangement, Object verticalAlignment, Object horizontalArrangement, Object content, int changed, int changed1,
            int defaults) {
        this.args = new Object[] {modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content};
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Object[] call = java.util.Arrays.copyOf(args, args.length + 4);
        call[args.length] = F0.r_2.of(composer);
        call[args.length + 1] = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        call[args.length + 2] = RecomposeScopeImplKt.updateChangedFlags(changed1);
        call[args.length + 3] = defaults;
        lazylayout.Internals.call("app.chat.ui.UiHelpersKt", "LazyListContent", call);
        return Unit.INSTANCE;
    }
}
