// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo under a made-up name (see vector.PathCommand).
package vector;

public class CurveTo extends PathCommand {
    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(new androidx.compose.ui.graphics.vector.PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }
}
