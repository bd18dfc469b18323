// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under a made-up name (see vector.PathCommand).
package vector;

public class RelativeVerticalTo extends PathCommand {
    public RelativeVerticalTo(float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(dy));
    }
}
