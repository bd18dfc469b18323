// Stand-in for androidx.compose.animation.core.EasingKt under its shrunk name: the easings (FastOutSlowIn a,
// LinearOutSlowIn b, Linear c: the order the shrunk code reads, "linearEasing"), under the Easing name D1.J_2.
package f0;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class z_2 {
    public static final D1.J_2 a = D1.J_2.of(EasingKt.getFastOutSlowInEasing());
    public static final D1.J_2 b = D1.J_2.of(EasingKt.getLinearOutSlowInEasing());
    public static final D1.J_2 c = D1.J_2.of(EasingKt.getLinearEasing());
}
