// Stand-in for androidx.compose.ui.graphics.Shape under a made-up name: the concrete shape wrapper. The library's
// Shape cannot be implemented from Java (createOutline has a mangled name), so every Shape name the code uses
// (draw.Shape, graphics.Shape, app.geometry.OutlineShape, geometry.OutlineShape) is an interface of this wrapper
// around the real shape; real(...) gives the library's Shape to hand on (for any graphics.Shape: other
// shape stand-ins can implement it). RECTANGLE is RectangleShape.
package graphics;

import androidx.compose.ui.graphics.Shape;

public final class GraphicsShapes implements draw.Shape, app.geometry.OutlineShape, geometry.OutlineShape {
    public static final GraphicsShapes RECTANGLE = new GraphicsShapes(Y0.Colors.rectangle());

    public final Shape real;

    private GraphicsShapes(Shape real) {
        this.real = real;
    }

    public static GraphicsShapes of(Object shape) {
        if (shape == null || shape instanceof GraphicsShapes) {
            return (GraphicsShapes) shape;
        }
        return shape == RECTANGLE.real ? RECTANGLE : new GraphicsShapes((Shape) shape);
    }

    /** The library's Shape for a shape the code holds. */
    public static Shape real(Object shape) {
        return shape instanceof graphics.Shape ? ((graphics.Shape) shape).real() : (Shape) shape;
    }

    @Override
    public Shape real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsShapes && ((GraphicsShapes) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
