// Stand-in for library functions the shrinker merged under a made-up name: AnimatedContent (as the decompiled
// $default call gives it: mask bits 2 modifier, 4 transitionSpec, 8 contentAlignment, 16 label, 32 contentKey),
// Modifier.border(width, color, shape) and Kotlin's checkRadix.
package animated;

import androidx.compose.ui.Alignment;

public final class UiExtras {
    private UiExtras() {
    }

    public static void AnimatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, Object composer, int changed, int mask) {
        animation.Anim.animatedContent(targetState, (mask & 2) != 0 ? null : R0.q_2.real(modifier),
                (mask & 4) != 0 ? null : transitionSpec, (mask & 8) != 0 ? null : (Alignment) F0.d_2.unwrap(contentAlignment),
                (mask & 16) != 0 ? null : label, (mask & 32) != 0 ? null : contentKey, content,
                (androidx.compose.runtime.Composer) composer, changed);
    }

    public static R0.q_2 border(float width, long color, Object modifier, Object shape) {
        return R0.q_2.of(animation.AnimBridge.border(R0.q_2.real(modifier), width, color, graphics.GraphicsShapes.real(shape)));
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
