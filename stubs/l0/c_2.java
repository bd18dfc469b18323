// Stand-in for androidx.compose.foundation.layout.SpacerKt under its shrunk name (the shrinker merged
// BoxWithConstraintsKt and the window insets paddings into it): Spacer (b), BoxWithConstraints (a), imePadding (h),
// navigationBarsPadding (j), statusBarsPadding (k).
package l0;

import R0.q_2;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    /** BoxWithConstraints; a null alignment is the real default, TopStart. */
    public static void a(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, Object composer, int changed) {
        Alignment align = alignment == null ? Alignment.Companion.getTopStart() : (Alignment) R0.i_2.real(alignment);
        BoxWithConstraintsKt.BoxWithConstraints(q_2.real(modifier), align, propagateMinConstraints, (Function3) content,
                (Composer) composer, changed, 0);
    }

    public static void b(Object composer, Object modifier) {
        SpacerKt.Spacer(q_2.real(modifier), (Composer) composer, 0);
    }

    public static q_2 h(Object modifier) {
        return q_2.of(WindowInsetsPadding_skikoKt.imePadding(q_2.real(modifier)));
    }

    public static q_2 j(Object modifier) {
        return q_2.of(WindowInsetsPadding_skikoKt.navigationBarsPadding(q_2.real(modifier)));
    }

    public static q_2 k(Object modifier) {
        return q_2.of(WindowInsetsPadding_skikoKt.statusBarsPadding(q_2.real(modifier)));
    }
}
