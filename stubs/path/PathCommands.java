// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under a made-up name (see B.p0_2): nodes is the
// live node list.
package path;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public class PathCommands extends B.p0_2 {
    public final List<PathNode> nodes = a_2;

    public PathCommands(int kind) {
        super(kind);
    }

    /**
     * Returns nothing, unlike PathBuilder's moveTo, which returns the builder so that further
     * calls can be chained.
     */
    public void moveTo(float x, float y) {
        real.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        real.lineTo(x, y);
    }

    public void lineToRel(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }

    public void curveToRel(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void horizontalTo(float x) {
        real.horizontalLineTo(x);
    }

    public void horizontalToRel(float dx) {
        real.horizontalLineToRelative(dx);
    }

    public void verticalTo(float y) {
        real.verticalLineTo(y);
    }

    public void verticalToRel(float dy) {
        real.verticalLineToRelative(dy);
    }

    public void close() {
        real.close();
    }
}
