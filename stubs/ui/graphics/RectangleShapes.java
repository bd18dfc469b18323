// Stand-in for androidx.compose.ui.graphics.RectangleShape under a made-up name.
package ui.graphics;

public final class RectangleShapes {
    public static final graphics.GraphicsShapes Rectangle = graphics.GraphicsShapes.RECTANGLE;

    private RectangleShapes() {
    }
}
