// Stand-in for androidx.compose.ui.graphics.RectangleShape under a made-up name.
package app.graphics;

public final class BasicShapes {
    public static final graphics.GraphicsShapes rectangle = graphics.GraphicsShapes.RECTANGLE;

    private BasicShapes() {
    }
}
