// Stand-in for androidx.compose.animation.ExitTransition under its shrunk name: the concrete exit transition (see
// animation.ExitAnimation); b is ExitTransition.None, a is plus, and the constructor builds the transition of a
// TransitionData (d0_2).
package animation;

import androidx.compose.animation.ExitTransition;

public class N_2 extends ExitAnimation {
    public static final N_2 b = new N_2(Anim.exitNone());

    public N_2(ExitTransition real) {
        super(real);
    }

    public N_2(d0_2 data) {
        super(data.exit());
    }

    public N_2 a(ExitAnimation other) {
        return plus(other);
    }
}
