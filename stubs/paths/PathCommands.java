// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under a made-up name (see B.p0_2), with the
// library's own method names.
package paths;

public class PathCommands extends path.PathCommands {
    public PathCommands(int kind) {
        super(kind);
    }

    /**
     * Returns nothing, unlike PathBuilder's curveTo, which returns the builder so calls can be
     * chained.
     */
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void horizontalLineTo(float x) {
        real.horizontalLineTo(x);
    }

    public void horizontalLineToRelative(float dx) {
        real.horizontalLineToRelative(dx);
    }

    public void verticalLineTo(float y) {
        real.verticalLineTo(y);
    }

    public void verticalLineToRelative(float dy) {
        real.verticalLineToRelative(dy);
    }

    public void lineToRelative(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }
}
