// Stand-in for androidx.compose.ui.graphics' Color(long), Color.Transparent, Color.copy(alpha) and RectangleShape under a made-up name.
package graphics;

public final class Colors {
    public static final long TRANSPARENT = Y0.Colors.transparent();
    public static final GraphicsShapes RECTANGLE_SHAPE = GraphicsShapes.RECTANGLE;

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    // Color.copy(alpha = alpha)
    public static long withAlpha(float alpha, long color) {
        return Y0.s_2.b(alpha, color);
    }
}
