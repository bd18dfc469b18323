// Stand-in for androidx.compose.animation.core.Animatable under a made-up name: an interface of the Animatable wrapper
// (animation.Animatable, f0.d_2); F0.d_2.unwrap gives the real one.
package app.ui;

public interface AnimatedValue {
}
