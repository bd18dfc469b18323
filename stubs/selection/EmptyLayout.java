// Stand-in for the popup content's measure policy (SimpleStack's: every child measured with the popup's constraints and
// placed at the top start, the size the largest child's) under a made-up name: the library's box policy that does the
// same (top start, the minimum constraints passed on), Kotlin-internal (there is no public way outside a composable).
package selection;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class EmptyLayout extends lazylayout.LayoutPolicyBase {
    public static final EmptyLayout INSTANCE = new EmptyLayout();

    private EmptyLayout() {
        super(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true));
    }
}
