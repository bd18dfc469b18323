// Stand-in for androidx.compose.animation.core.EasingKt under its shrunk name: the easings (FastOutSlowIn a,
// LinearOutSlowIn b, Linear c: the order the shrunk code reads, "linearEasing").
package f0;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class z_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();
    public static final Easing c = EasingKt.getLinearEasing();
}
