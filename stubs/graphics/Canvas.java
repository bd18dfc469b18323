// Stand-in for androidx.compose.ui.graphics.Canvas under a made-up name (see ui.graphics.Canvas): the canvas the draw
// context wrapper gives (C1.m_2.u, textlayout.ChainPersistence.getCanvas): save/restore (m/j under the shrunk
// names), saveLayer (i) and clipRect.
package graphics;

public class Canvas extends ui.graphics.Canvas {
    public Canvas(androidx.compose.ui.graphics.Canvas real) {
        super(real);
    }

    public void save() {
        real.save();
    }

    public void restore() {
        real.restore();
    }

    public void m() {
        real.save();
    }

    public void j() {
        real.restore();
    }

    /** saveLayer(bounds, paint). */
    public void i(X0.d_2 bounds, androidx.compose.ui.graphics.Paint paint) {
        real.saveLayer(bounds.real, paint);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        a1.Draw.canvasClipRect(real, left, top, right, bottom, clipOp);
    }
}
