// Stand-in for androidx.compose.animation.core.InfiniteTransition under a made-up name: holds the library's
// transition; animations lists the animations made on it here, and removing one removes it from the library's
// transition too (the library keeps that list internal).
package animation;

import java.util.ArrayList;

public class InfiniteTransition {
    public final androidx.compose.animation.core.InfiniteTransition real;
    public final ArrayList<Object> animations = new ArrayList<>() {
        @Override
        public boolean remove(Object animation) {
            if (animation instanceof F0.n0_2 && ((F0.n0_2) animation).real instanceof androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) {
                real.removeAnimation$animation_core((androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<?, ?>) ((F0.n0_2) animation).real);
            }
            return super.remove(animation);
        }
    };

    public InfiniteTransition(androidx.compose.animation.core.InfiniteTransition real) {
        this.real = real;
    }
}
