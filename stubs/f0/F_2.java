// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its shrunk name:
// the lowest of the animated-value names (anim.AnimatedFloat and its subclasses, whose valueState the code reads,
// are its superclasses), a State wrapper around the animated value's real State (d).
package f0;

import androidx.compose.runtime.State;

public final class F_2 extends animation.AnimatedFloat implements runtime.State2 {
    public final State<?> d;

    F_2(State<?> state) {
        super(state);
        this.d = state;
    }
}
