// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under a made-up name (see vector.PathCommand).
package vector;

public class RelativeHorizontalTo extends PathCommand {
    public RelativeHorizontalTo(float dx) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx));
    }
}
