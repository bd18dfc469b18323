// Stand-in for androidx.compose.animation.ExitTransition under a made-up name: the base of animation.N_2, the
// concrete one; real is the library's transition.
package animation;

import androidx.compose.animation.ExitTransition;

public class ExitAnimation {
    public final ExitTransition real;

    public ExitAnimation(ExitTransition real) {
        this.real = real;
    }

    public static ExitTransition real(Object transition) {
        return transition instanceof ExitAnimation ? ((ExitAnimation) transition).real : (ExitTransition) transition;
    }

    public N_2 plus(ExitAnimation other) {
        return new N_2(real.plus(other.real));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExitAnimation && ((ExitAnimation) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
