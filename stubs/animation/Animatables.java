// Stand-in for androidx.compose.animation.core's Animatable(initialValue: Float) under a made-up name.
package animation;

public final class Animatables {
    private Animatables() {
    }

    public static Animatable of(float initialValue) {
        return new Animatable(Anim.animatable(initialValue));
    }
}
