// Stand-in for androidx.compose.ui.draw's Modifier.clip(shape) under a made-up name.
package app.draw;

public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static R0.q_2 withShape(Object modifier, Object shape) {
        return R0.q_2.of(androidx.compose.ui.draw.ClipKt.clip(R0.q_2.real(modifier), graphics.GraphicsShapes.real(shape)));
    }
}
