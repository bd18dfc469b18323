// Stand-in for androidx.compose.animation's SingleValueAnimationKt under its shrunk name: a is animateColorAsState
// (mask 2: the default spec). The state's values reach the code as Y0.s_2 colour boxes.
package animation;

public final class V_2 {
    private V_2() {
    }

    public static F0.n0_2 a(long target, Object spec, String label, Object composer, int changed, int mask) {
        androidx.compose.runtime.State<?> state = Anim.animateColor(target, (mask & 2) != 0 ? null : spec, label,
                (androidx.compose.runtime.Composer) composer, changed);
        return new F0.n0_2(Mapped.of(state, c -> new Y0.s_2(Y0.Colors.unbox(c))));
    }
}
