// Stand-in for androidx.compose.animation.core's animateDpAsState under a made-up name (see animation.DpAnimations).
package animation.core;

public final class AnimateKt {
    private AnimateKt() {
    }

    public static F0.n0_2 animateDpAsState(float target, Object spec, String label, Object composer, int changed, int mask) {
        return animation.DpAnimations.animateDpAsState(target, spec, label, composer, changed, mask);
    }
}
