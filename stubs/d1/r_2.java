// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under its shrunk name (see
// vector.PathCommand).
package d1;

public class r_2 extends vector.PathCommand {
    public r_2(float dx, float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(dx, dy));
    }
}
