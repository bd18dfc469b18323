// Stand-in for androidx.compose.animation.EnterTransition under a made-up name (see animation.EnterAnimation).
package anim;

public class EnterTransition extends animation.EnterAnimation {
    public EnterTransition(androidx.compose.animation.EnterTransition real) {
        super(real);
    }
}
