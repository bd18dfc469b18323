// Stand-in for androidx.compose.ui.node.DrawModifierNode under its shrunk name: a real DrawModifierNode whose draw is
// the code's g, handed the draw scope as its wrapper (o1.F_2).
package o1;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface o_2 extends m_2, androidx.compose.ui.node.DrawModifierNode {
    void g(F_2 scope);

    @Override
    default void draw(ContentDrawScope scope) {
        g(new F_2(scope));
    }
}
