// Stand-in for androidx.compose.ui.graphics.RectangleShape under a made-up name.
package graphics;

public final class DefaultShapes {
    public static final graphics.GraphicsShapes rectangle = graphics.GraphicsShapes.RECTANGLE;

    private DefaultShapes() {
    }
}
