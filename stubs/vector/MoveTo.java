// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under a made-up name (see vector.PathCommand).
package vector;

public class MoveTo extends PathCommand {
    public MoveTo(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y));
    }
}
