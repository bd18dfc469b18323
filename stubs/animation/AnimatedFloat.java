// Stand-in for InfiniteTransition.TransitionAnimationState under a made-up name: the concrete one (see
// anim.AnimatedFloat).
package animation;

public class AnimatedFloat extends transition.AnimatedFloat {
    public AnimatedFloat(androidx.compose.runtime.State<?> real) {
        super(real);
    }
}
