// Stand-in for androidx.compose.animation.core.Animatable under a made-up name: the concrete wrapper (see
// app.animation.Animatable); f0.d_2 is its subclass under the shrunk name.
package animation;

public class Animatable extends app.animation.Animatable<Object> implements app.ui.AnimatedValue {
    @SuppressWarnings("unchecked")
    public Animatable(androidx.compose.animation.core.Animatable<?, ?> real) {
        super((androidx.compose.animation.core.Animatable<Object, ?>) real);
    }
}
