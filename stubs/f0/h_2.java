// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under its shrunk name: animateDpAsState (a) and
// animateFloatAsState (b); their finishedListener (and the float's visibilityThreshold), which the call sites
// never give, keep the real defaults. The states come back in the State wrapper (F0.n0_2), a Dp's values in the Dp
// box (J1.e_2.state).
package f0;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

public final class h_2 {
    public static F0.n0_2 a(float targetValue, Object animationSpec, String label, Object composer, int changed, int defaults) {
        return J1.e_2.state(AnimationBridge.animateDpAsState(targetValue, (AnimationSpec) F0.d_2.unwrap(animationSpec), label, (Composer) composer, 0));
    }

    public static F0.n0_2 b(float targetValue, Object animationSpec, String label, Object composer, int changed, int defaults) {
        return F0.n0_2.of(AnimateAsStateKt.animateFloatAsState(targetValue, (AnimationSpec) F0.d_2.unwrap(animationSpec), 0.01f, label, null,
                (Composer) composer, changed, defaults | 0b10100));
    }
}
