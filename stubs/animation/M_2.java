// Stand-in for androidx.compose.animation.EnterTransition under its shrunk name: the concrete enter transition (see
// animation.EnterAnimation); b is EnterTransition.None, a is plus, and the constructor builds the transition of a
// TransitionData (d0_2).
package animation;

import androidx.compose.animation.EnterTransition;

public class M_2 extends anim.EnterTransition {
    public static final M_2 b = new M_2(Anim.enterNone());

    public M_2(EnterTransition real) {
        super(real);
    }

    public M_2(d0_2 data) {
        super(data.enter());
    }

    public M_2 a(EnterAnimation other) {
        return plus(other);
    }
}
