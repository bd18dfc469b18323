// Stand-in for androidx.compose.animation.core's infinite-transition functions under a made-up name:
// rememberInfiniteTransition, InfiniteTransition.animateFloat, infiniteRepeatable and tween, as the decompiled
// $default calls give them (mask bits mark the arguments left at the library's defaults).
package transition;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;

public final class AnimationSpecsKt {
    private AnimationSpecsKt() {
    }

    public static animation.InfiniteTransition rememberInfiniteTransition(String label, Object composer, int changed) {
        return new animation.InfiniteTransition(animation.Anim.infiniteTransition(label,
                (androidx.compose.runtime.Composer) composer, changed));
    }

    @SuppressWarnings("unchecked")
    public static animation.AnimatedFloat animateFloat(animation.InfiniteTransition transition, float initialValue,
            float targetValue, InfiniteRepeatableSpec<?> spec, String label, Object composer, int changed, int mask) {
        animation.AnimatedFloat state = new animation.AnimatedFloat(animation.Anim.infiniteFloat(transition.real, initialValue,
                targetValue, (InfiniteRepeatableSpec<Float>) spec, label, (androidx.compose.runtime.Composer) composer, changed));
        transition.animations.add(state);
        return state;
    }

    /** infiniteRepeatable(animation, repeatMode) (mask 2: the default mode). The one caller passes a mode value outside
     * the enum's ordinals (the shrinker's encoding): such a value is left to the library's default. */
    public static InfiniteRepeatableSpec<?> infiniteRepeatable(DurationBasedAnimationSpec<?> spec, int repeatMode, int mask) {
        boolean known = (mask & 2) == 0 && repeatMode >= 0 && repeatMode < RepeatMode.values().length;
        return animation.Anim.infiniteSpec(spec, known ? RepeatMode.values()[repeatMode] : null);
    }

    /** tween(durationMillis, delayMillis, easing) (mask bits 1, 2, 4). */
    public static DurationBasedAnimationSpec<?> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return animation.Anim.tweenSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? null : easing);
    }
}
