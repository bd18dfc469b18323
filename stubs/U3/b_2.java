// Stand-in for a shrunk class R8 merged Compose helpers into: y is Modifier.border(width, color, shape), d
// AnimatedContent (its arguments and default mask as the real one has them; the transition spec gets its scope as the
// stand-in e0.r_2 and gives a ContentTransform or its stand-in). Each hands on to the real API.
package U3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class b_2 {
    private b_2() {
    }

    public static R0.q_2 y(float width, long color, Object modifier, Object shape) {
        return R0.q_2.of(ComposeBridge.border(R0.q_2.real(modifier), width, color, (Shape) F0.d_2.unwrap(shape)));
    }

    @SuppressWarnings("unchecked")
    public static void d(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, String label,
            Object contentKey, Object content, Object composer, int changed, int mask) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, modifier == null ? null : R0.q_2.real(modifier),
                transitionSpec == null ? null : (Function1) scope -> app.animation.ContentTransition.real(((Function1) transitionSpec).invoke(e0.r_2.of(scope))),
                (Alignment) F0.d_2.unwrap(contentAlignment), label, (Function1) contentKey, (Function4) N0.b_2.wrap(content),
                (Composer) composer, changed, mask);
    }

    // A material icon getter merged in too: the row's chevron (see icons.MaterialIcons).
    public static d1.e_2 Q() {
        return icons.MaterialIcons.icon("Filled.KeyboardArrowRight");
    }
}
