// Stand-in for androidx.compose.animation.core.Animatable under a made-up name: the concrete wrapper (see
// app.animation.Animatable).
package animation;

public class Animatable extends app.animation.Animatable<Object> {
    @SuppressWarnings("unchecked")
    public Animatable(androidx.compose.animation.core.Animatable<?, ?> real) {
        super((androidx.compose.animation.core.Animatable<Object, ?>) real);
    }
}
