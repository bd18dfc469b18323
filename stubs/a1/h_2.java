// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its shrunk name: the concrete Stroke (its other
// names are its superclasses, see a1.Stroke).
package a1;

public class h_2 extends app.draw.Stroke {
    public h_2(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
