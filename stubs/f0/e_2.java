// Stand-in for androidx.compose.animation.core's AnimationSpecKt under its shrunk name (the shrinker merged
// AnimatableKt and InfiniteTransitionKt into it): Animatable (a), tween$default (q), spring$default (p),
// infiniteRepeatable$default (n), rememberInfiniteTransition (o), animateFloat (f). Masked bits take the real
// defaults (tween 300 ms, no delay, FastOutSlowIn; spring 1f, 1500f, no threshold; RepeatMode.Restart).
package f0;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;

public final class e_2 {
    public static d_2 a(float initialValue) {
        return new d_2(AnimatableKt.Animatable(initialValue, 0.01f));
    }

    public static o0_2 q(int durationMillis, int delayMillis, Object easing, int mask) {
        return new o0_2(AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : (Easing) easing));
    }

    public static SpringSpec p(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static InfiniteRepeatableSpec n(Object animation, int repeatMode, int mask) {
        return AnimationBridge.infiniteRepeatable((DurationBasedAnimationSpec) animation, (mask & 2) != 0 ? 0 : repeatMode);
    }

    public static I_2 o(String label, Object composer, int changed) {
        return new I_2(InfiniteTransitionKt.rememberInfiniteTransition(label, (Composer) composer, changed, 0));
    }

    public static F_2 f(Object transition, float initialValue, float targetValue, Object animationSpec, String label,
            Object composer, int changed, int defaults) {
        Object real = transition instanceof I_2 ? ((I_2) transition).real : transition;
        return new F_2(InfiniteTransitionKt.animateFloat((androidx.compose.animation.core.InfiniteTransition) real,
                initialValue, targetValue, (InfiniteRepeatableSpec) animationSpec, label, (Composer) composer, changed, defaults));
    }
}
