// Stand-in for androidx.compose.animation.core.Animatable's value under a made-up name: an interface of the
// Animatable stand-in (app.animation.Animatable).
package animation;

public interface AnimatedValue {
    Object value();
}
