// Stand-in for the pager's restart block under a made-up name: re-runs UiHelpersKt.PagerLayout (the code's copy of the
// horizontal pager) with the same arguments when the real runtime recomposes its scope, the changed flags updated as
// the compiler's block does (updateChangedFlags of changed | 1).
package pager;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerRestarter implements Function2<Object, Object, Object> {
    private final Object[] args;
    private final int changed;
    private final int changed1;

    public PagerRestarter(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object flingBehavior,
            boolean userScrollEnabled, int beyondViewportPageCount, float pageSpacing, Object pageSize, Object scrollConnection, Object key,
            Object verticalAlignment, Object snapPosition, Object pageContent, int changed, int changed1) {
        this.args = new Object[] {modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondViewportPageCount,
                pageSpacing, pageSize, scrollConnection, key, verticalAlignment, snapPosition, pageContent};
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Object[] call = java.util.Arrays.copyOf(args, args.length + 3);
        call[args.length] = F0.r_2.of(composer);
        call[args.length + 1] = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        call[args.length + 2] = RecomposeScopeImplKt.updateChangedFlags(changed1);
        lazylayout.Internals.call("app.chat.ui.UiHelpersKt", "PagerLayout", call);
        return Unit.INSTANCE;
    }
}
