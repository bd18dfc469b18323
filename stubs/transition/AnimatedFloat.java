// Stand-in for InfiniteTransition.TransitionAnimationState under a made-up name (see anim.AnimatedFloat).
package transition;

public class AnimatedFloat extends anim.AnimatedFloat {
    public AnimatedFloat(androidx.compose.runtime.State<?> real) {
        super(real);
    }
}
