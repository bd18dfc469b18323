// Stand-in for androidx.compose.animation's animation scope under a made-up name: an interface of the concrete
// wrapper animation.y_2.
package app.animation;

public interface VisibilityReceiver {
}
