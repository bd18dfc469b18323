// Stand-in for androidx.compose.animation.core's animateDpAsState under a made-up name (mask 2: the default spec).
// The state's values come in the Dp box (J1.e_2, which the code casts them to).
package animation;

public final class DpAnimations {
    private DpAnimations() {
    }

    public static F0.n0_2 animateDpAsState(float target, Object spec, String label, Object composer, int changed, int mask) {
        return J1.e_2.state(Anim.animateDp(target, (mask & 2) != 0 ? null : spec, label,
                (androidx.compose.runtime.Composer) composer, changed));
    }
}
