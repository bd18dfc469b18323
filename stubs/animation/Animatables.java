// Stand-in for androidx.compose.animation.core's Animatable(initialValue: Float) under a made-up name: the one
// Animatable wrapper (f0.d_2, as f0.e_2.a makes it).
package animation;

public final class Animatables {
    private Animatables() {
    }

    public static f0.d_2 of(float initialValue) {
        return f0.e_2.a(initialValue);
    }
}
