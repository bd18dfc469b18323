// Stand-in for androidx.compose.ui.graphics.Shape under a made-up name: the shape wrapper (s0.d_2, a real Shape that
// every Shape name the code uses is an interface of) under the graphics family's name; real(...) gives the library's
// Shape to hand on for any shape the code holds. RECTANGLE is RectangleShape.
package graphics;

import androidx.compose.ui.graphics.Shape;

public final class GraphicsShapes extends s0.d_2 {
    public static final GraphicsShapes RECTANGLE = new GraphicsShapes(Y0.Colors.rectangle());

    private GraphicsShapes(Shape real) {
        super(real);
    }

    /** The library's Shape for a shape the code holds. */
    public static Shape real(Object shape) {
        return shape instanceof graphics.Shape ? ((graphics.Shape) shape).real() : (Shape) shape;
    }
}
