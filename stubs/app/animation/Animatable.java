// Stand-in for androidx.compose.animation.core.Animatable under a made-up name: holds the library's Animatable
// (final, so held, not extended); animation.Animatable is its subclass, the concrete one.
package app.animation;

public class Animatable implements animation.AnimatedValue {
    public final androidx.compose.animation.core.Animatable<?, ?> real;

    public Animatable(androidx.compose.animation.core.Animatable<?, ?> real) {
        this.real = real;
    }

    @Override
    public Object value() {
        return real.getValue();
    }
}
