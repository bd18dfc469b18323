// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under a made-up name: one of the DrawContext wrapper
// names (see persistence.ChainPersistence; C1.m_2 is the concrete one).
package textlayout;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public class ChainPersistence extends persistence.ChainPersistence {
    protected ChainPersistence(DrawContext real) {
        super(real);
    }
}
