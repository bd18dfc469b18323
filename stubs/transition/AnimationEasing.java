// Stand-in for androidx.compose.animation.core's LinearEasing under a made-up name.
package transition;

public final class AnimationEasing {
    public static final androidx.compose.animation.core.Easing linear = animation.Anim.linearEasing();

    private AnimationEasing() {
    }
}
