// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under a made-up name: the base of the one DrawContext
// wrapper (C1.m_2 is its concrete class): the canvas, the size and the transform of the real context.
package textlayout;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

public class ChainPersistence {
    public final DrawContext real;
    public final DrawTransform transform;

    protected ChainPersistence(DrawContext real) {
        this.real = real;
        this.transform = real.getTransform();
    }

    public Canvas getCanvas() {
        return real.getCanvas();
    }

    public long getSize() {
        return x1.TextBridge.drawSize(real);
    }
}
