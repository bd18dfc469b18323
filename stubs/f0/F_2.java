// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its shrunk name:
// the animated value's real State (d), which it hands getValue on to.
package f0;

import androidx.compose.runtime.State;

public final class F_2 implements State<Object>, F0.b1_2, runtime.State2 {
    public final State<?> d;

    F_2(State<?> state) {
        this.d = state;
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }
}
