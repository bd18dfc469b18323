// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under a made-up name (see vector.PathCommand).
package vector;

public class HorizontalTo extends PathCommand {
    public HorizontalTo(float x) {
        super(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(x));
    }
}
