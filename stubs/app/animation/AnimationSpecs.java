// Stand-in for androidx.compose.animation's fadeIn/fadeOut $default calls under a made-up name (mask 1: the
// library's default spec).
package app.animation;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static animation.M_2 fadeIn$default(Object spec, int mask) {
        return animation.H_2.b(spec, mask);
    }

    public static animation.N_2 fadeOut$default(Object spec, int mask) {
        return animation.H_2.c(spec, mask);
    }
}
