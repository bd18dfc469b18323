// Stand-in for kotlin.io.CloseableKt under a shrunk name: A is closeFinally, handing on to the real function. R8
// merged Compose helpers in too: x is Modifier.clip(shape), f Image(painter, ...) with its default mask, H
// DrawScope.drawText(textLayoutResult, topLeft).
package S3;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class f_2 {
    public static void A(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static R0.q_2 x(Object modifier, Object shape) {
        return R0.q_2.of(androidx.compose.ui.draw.ClipKt.clip(R0.q_2.real(modifier),
                (androidx.compose.ui.graphics.Shape) F0.d_2.unwrap(shape)));
    }

    public static void f(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Object composer, int changed, int mask) {
        androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.Painter) F0.d_2.unwrap(painter),
                contentDescription, modifier == null ? null : R0.q_2.real(modifier), (androidx.compose.ui.Alignment) alignment,
                (androidx.compose.ui.layout.ContentScale) contentScale, alpha, (androidx.compose.ui.graphics.ColorFilter) colorFilter,
                (androidx.compose.runtime.Composer) composer, changed, mask);
    }

    /** DrawScope.drawText(textLayoutResult, topLeft) with the other arguments at their defaults. */
    public static void H(Object drawScope, Object textLayoutResult, long topLeft) {
        x1.TextBridge.drawText(a1.e_2.real(drawScope), ((richtext.TextLayoutResult) textLayoutResult).real, topLeft);
    }

    // Material icon getters merged in too (see icons.MaterialIcons): back (P), reply (S).
    public static d1.e_2 P() {
        return icons.MaterialIcons.icon("Filled.ArrowBack");
    }

    public static d1.e_2 S() {
        return icons.MaterialIcons.icon("Filled.Reply", icons.MaterialIcons.REPLY);
    }
}
