// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under its shrunk name (the shrinker put it here):
// the concrete class of the one DrawContext wrapper (see textlayout.ChainPersistence), with the shrunk names: size
// (D), canvas (u) and transform (b).
package C1;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class m_2 extends textlayout.ChainPersistence {
    public final a1.c_2 b;

    private m_2(DrawContext real) {
        super(real);
        this.b = transform;
    }

    public static m_2 of(Object context) {
        return context == null || context instanceof m_2 ? (m_2) context : new m_2((DrawContext) context);
    }

    public long D() {
        return getSize();
    }

    public graphics.Canvas u() {
        return getCanvas();
    }
}
