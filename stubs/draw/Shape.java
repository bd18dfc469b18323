// Stand-in for androidx.compose.ui.graphics.Shape under a made-up name: an interface of the concrete shape wrapper
// graphics.GraphicsShapes (see there); real() is the library's Shape.
package draw;

public interface Shape extends graphics.Shape {

    /** Brush.verticalGradient(colors) (the shrinker merged it here): the colours are ui.graphics.Color boxes or
     * library Colors. */
    static ui.graphics.Brush verticalGradient(java.util.List<?> colors) {
        return ui.graphics.Brush.of(Y0.Colors.verticalGradient(ui.graphics.Color.realList(colors)));
    }
}
