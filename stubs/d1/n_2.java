// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under its shrunk name (see
// vector.PathCommand). The shrinker folded the arguments its one use keeps constant (a half circle of radius 3 drawn
// along x: radii 3, no rotation, the larger arc, negative sweep, dy 0); dx is the one left.
package d1;

public class n_2 extends vector.PathCommand {
    public n_2(float dx) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0F, 3.0F, 0.0F, true, false, dx, 0.0F));
    }
}
