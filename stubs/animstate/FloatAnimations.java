// Stand-in for androidx.compose.animation.core's animateFloatAsState under a made-up name (mask 2: the default spec).
package animstate;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static F0.n0_2 animate(float target, Object spec, String label, Object composer, int changed, int mask) {
        return new F0.n0_2(animation.Anim.animateFloat(target, (mask & 2) != 0 ? null : spec, label,
                (androidx.compose.runtime.Composer) composer, changed));
    }
}
