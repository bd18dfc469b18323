// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under a made-up name (see vector.PathCommand).
package vector;

public class VerticalTo extends PathCommand {
    public VerticalTo(float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y));
    }
}
