// Stand-in for androidx.compose.animation's EnterExitTransitionKt under its shrunk name: a the default offset spring,
// b fadeIn, c fadeOut, d scaleIn, e scaleOut, g slideInVertically, h slideOutVertically. Mask bits mark the
// arguments left at the library's defaults (1 the animation spec).
package animation;

import kotlin.jvm.functions.Function1;

public final class H_2 {
    public static final f0.p0_2 a = new f0.v_2((androidx.compose.animation.core.SpringSpec) Anim.offsetSpring());

    private H_2() {
    }

    public static M_2 b(Object spec, int mask) {
        return new M_2(Anim.fadeIn((mask & 1) != 0 ? null : spec));
    }

    public static N_2 c(Object spec, int mask) {
        return new N_2(Anim.fadeOut((mask & 1) != 0 ? null : spec));
    }

    /** scaleIn(spec, initialScale) (mask 2: initialScale 0). */
    public static M_2 d(Object spec, float initialScale, int mask) {
        return new M_2(Anim.scaleIn((mask & 1) != 0 ? null : spec, (mask & 2) != 0 ? 0.0F : initialScale));
    }

    /** scaleOut(targetScale) (mask 2: targetScale 0). */
    public static N_2 e(float targetScale, int mask) {
        return new N_2(Anim.scaleOut((mask & 2) != 0 ? 0.0F : targetScale));
    }

    @SuppressWarnings("unchecked")
    public static M_2 g(Object initialOffsetY) {
        return new M_2(Anim.slideInVertically((Function1<? super Integer, Integer>) initialOffsetY));
    }

    @SuppressWarnings("unchecked")
    public static N_2 h(Object targetOffsetY) {
        return new N_2(Anim.slideOutVertically((Function1<? super Integer, Integer>) targetOffsetY));
    }
}
