// Stand-in for androidx.compose.ui.graphics' GraphicsLayerModifierKt under its shrunk name: a is
// Modifier.graphicsLayer(block) (the block gets the layer scope as the Y0.J_2 wrapper); b is the parameter form of
// graphicsLayer as the decompiled $default call gives it, with shape (mask bit 2048) and clip (mask bit 4096); the
// other parameters stay at the library's defaults.
package androidx.compose.ui.graphics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    @SuppressWarnings("unchecked")
    public static R0.q_2 a(Object modifier, Object block) {
        Function1<Object, Object> code = (Function1<Object, Object>) block;
        return R0.q_2.of(GraphicsLayerModifierKt.graphicsLayer(R0.q_2.real(modifier), scope -> {
            code.invoke(Y0.J_2.of(scope));
            return Unit.INSTANCE;
        }));
    }

    public static R0.q_2 b(Object modifier, float unused1, float unused2, Object shape, boolean clip, int mask) {
        return R0.q_2.of(Y0.Colors.layer(R0.q_2.real(modifier),
                (mask & 2048) != 0 ? null : graphics.GraphicsShapes.real(shape), (mask & 4096) == 0 && clip));
    }
}
