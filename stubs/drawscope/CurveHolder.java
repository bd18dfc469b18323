// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under a made-up name: the top of the transform
// names (drawing.CurveHolder and a1.c_2, the concrete one, are its subclasses); real is the library's transform,
// drawContext the DrawContext it belongs to (when known).
package drawscope;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

public class CurveHolder {
    public final DrawTransform real;
    public final Object drawContext;

    public CurveHolder(DrawTransform real, Object drawContext) {
        this.real = real;
        this.drawContext = drawContext;
    }

    public void translate(float left, float top) {
        real.translate(left, top);
    }

    public void inset(float left, float top, float right, float bottom) {
        real.inset(left, top, right, bottom);
    }
}
