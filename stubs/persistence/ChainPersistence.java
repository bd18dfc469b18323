// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under a made-up name: the top of the DrawContext
// wrapper names (textlayout.ChainPersistence, then C1.m_2, the concrete one): the real context, its canvas (the
// graphics.Canvas wrapper), its size (save() under this name: what the code saves to restore later) and its transform
// (the transform wrapper a1.c_2, also read as holder and getTransform()).
package persistence;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public class ChainPersistence {
    public final DrawContext real;
    public final a1.c_2 transform;
    public final a1.c_2 holder;

    protected ChainPersistence(DrawContext real) {
        this.real = real;
        this.transform = a1.c_2.of(this);
        this.holder = transform;
    }

    public graphics.Canvas getCanvas() {
        return new graphics.Canvas(real.getCanvas());
    }

    public graphics.Canvas canvas() {
        return getCanvas();
    }

    public long getSize() {
        return x1.TextBridge.drawSize(real);
    }

    public a1.c_2 getTransform() {
        return transform;
    }

    public long save() {
        return getSize();
    }
}
