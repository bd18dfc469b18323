// Stand-in for androidx.compose.ui.graphics.RectangleShape under a made-up name.
package graphics;

public final class Shapes {
    public static final graphics.GraphicsShapes RECTANGLE = graphics.GraphicsShapes.RECTANGLE;

    private Shapes() {
    }
}
