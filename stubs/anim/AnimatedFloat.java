// Stand-in for androidx.compose.animation.core's InfiniteTransition.TransitionAnimationState (a State<Float>) under a
// made-up name: a State wrapper (F0.n0_2) whose valueState is itself; transition.AnimatedFloat and
// animation.AnimatedFloat (the concrete one) are its subclasses.
package anim;

import androidx.compose.runtime.State;

public class AnimatedFloat extends F0.n0_2 {
    public final F0.n0_2 valueState = this;

    public AnimatedFloat(State<?> real) {
        super(real);
    }
}
