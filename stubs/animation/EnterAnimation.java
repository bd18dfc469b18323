// Stand-in for androidx.compose.animation.EnterTransition under a made-up name: the top of the EnterTransition names
// (anim.EnterTransition and animation.M_2, the concrete one, are its subclasses); real is the library's transition
// (a sealed class, so it is held, not extended).
package animation;

import androidx.compose.animation.EnterTransition;

public class EnterAnimation {
    public final EnterTransition real;

    public EnterAnimation(EnterTransition real) {
        this.real = real;
    }

    public static EnterTransition real(Object transition) {
        return transition instanceof EnterAnimation ? ((EnterAnimation) transition).real : (EnterTransition) transition;
    }

    public M_2 plus(EnterAnimation other) {
        return new M_2(real.plus(other.real));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnterAnimation && ((EnterAnimation) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
