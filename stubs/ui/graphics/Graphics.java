// Stand-in for androidx.compose.ui.graphics' ColorKt (Color(long), Color(int)) and RectangleShape under a made-up
// name.
package ui.graphics;

public final class Graphics {
    public static final graphics.GraphicsShapes rectangleShape = graphics.GraphicsShapes.RECTANGLE;

    private Graphics() {
    }

    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long colorFromInt(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
