// Stand-in for androidx.compose.animation's transition factories under a made-up name: enter/exit are fadeIn/fadeOut,
// enterAligned/exitAligned expandVertically(expandFrom)/shrinkVertically(shrinkTowards) (mask 1: default spec, 2:
// default alignment).
package anim;

import androidx.compose.ui.Alignment;

public final class Transitions {
    private Transitions() {
    }

    public static animation.M_2 enter(Object spec, int mask) {
        return animation.H_2.b(spec, mask);
    }

    public static animation.N_2 exit(Object spec, int mask) {
        return animation.H_2.c(spec, mask);
    }

    /**
     * Bit 1 of the mask is never read and no spec can be passed in, so the expansion always runs
     * on expandVertically's default spec.
     */
    public static animation.M_2 enterAligned(Object alignment, int mask) {
        return new animation.M_2(animation.Anim.expandVertically((mask & 2) != 0 ? Alignment.Companion.getBottom() : (Alignment.Vertical) F0.d_2.unwrap(alignment)));
    }

    public static animation.N_2 exitAligned(Object alignment, int mask) {
        return new animation.N_2(animation.Anim.shrinkVertically((mask & 2) != 0 ? Alignment.Companion.getBottom() : (Alignment.Vertical) F0.d_2.unwrap(alignment)));
    }
}
