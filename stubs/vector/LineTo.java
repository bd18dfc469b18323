// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under a made-up name (see vector.PathCommand).
package vector;

public class LineTo extends PathCommand {
    public LineTo(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y));
    }
}
