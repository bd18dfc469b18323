// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under a made-up name (see vector.PathCommand).
package vector;

public class RelativeLineTo extends PathCommand {
    public RelativeLineTo(float dx, float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy));
    }
}
