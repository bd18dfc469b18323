// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under a made-up name: a DrawScope (a1.e_2)
// over the library's CanvasDrawScope; the code sets drawParams, which are handed to the library's draw context before
// each draw.
package drawscope;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public class CanvasDrawScope extends a1.e_2 {
    public final DrawParams drawParams = new DrawParams();
    private final androidx.compose.ui.graphics.drawscope.CanvasDrawScope scope;

    public CanvasDrawScope() {
        this(new androidx.compose.ui.graphics.drawscope.CanvasDrawScope());
    }

    private CanvasDrawScope(androidx.compose.ui.graphics.drawscope.CanvasDrawScope scope) {
        super(scope);
        this.scope = scope;
    }

    @Override
    public DrawScope real() {
        androidx.compose.ui.graphics.drawscope.DrawContext p = scope.getDrawContext();
        if (drawParams.density != null) {
            p.setDensity((Density) F0.d_2.unwrap(drawParams.density));
        }
        if (drawParams.layoutDirection != null) {
            p.setLayoutDirection(drawParams.layoutDirection.real);
        }
        if (drawParams.canvas != null) {
            p.setCanvas(ui.graphics.Canvas.real(drawParams.canvas));
        }
        a1.Draw.setDrawSize(p, drawParams.size);
        return scope;
    }
}
