// Stand-in for androidx.compose.ui.graphics.Shape under a made-up name: an interface of the concrete shape wrapper
// graphics.GraphicsShapes (see there); real() is the library's Shape.
package geometry;

public interface OutlineShape extends graphics.Shape {
}
