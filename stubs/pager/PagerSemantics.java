// Stand-in for the pager's semantics block (in pagerSemantics) under a made-up name: gives the pager its page
// left/right (or up/down) actions, which run the library's own paging (private functions of the pager, reached through
// lazylayout.Internals): each moves one page if the state can scroll that way.
package pager;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.functional.Transform;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerSemantics implements Transform {
    private final boolean isVertical;
    private final Object state;
    private final Object coroutineScope;

    public PagerSemantics(boolean isVertical, Object state, Object coroutineScope) {
        this.isVertical = isVertical;
        this.state = state;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Object apply(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Function0<Boolean> backward = () -> page("pagerSemantics$performBackwardPaging");
        Function0<Boolean> forward = () -> page("pagerSemantics$performForwardPaging");
        if (isVertical) {
            SemanticsPropertiesKt.pageUp(semantics, null, backward);
            SemanticsPropertiesKt.pageDown(semantics, null, forward);
        } else {
            SemanticsPropertiesKt.pageLeft(semantics, null, backward);
            SemanticsPropertiesKt.pageRight(semantics, null, forward);
        }
        return Unit.INSTANCE;
    }

    private boolean page(String paging) {
        return (Boolean) lazylayout.Internals.call("androidx.compose.foundation.pager.PagerKt", paging, state, coroutineScope);
    }
}
