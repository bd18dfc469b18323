// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under a made-up name (the real class is final): each
// step hands on to a real PathBuilder; nodes is its live node list (what the code hands to the vector builder).
// base.PathBuilder is a subclass. The int argument is the kind of the shrunk class R8 merged it into.
package shared;

import java.util.List;

public class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder real;
    public final List nodes;

    public PathBuilder(int kind) {
        real = new androidx.compose.ui.graphics.vector.PathBuilder();
        nodes = real.getNodes();
    }

    protected PathBuilder(androidx.compose.ui.graphics.vector.PathBuilder real) {
        this.real = real;
        this.nodes = real == null ? null : real.getNodes();
    }

    public PathBuilder moveTo(float a, float b) {
        real.moveTo(a, b);
        return this;
    }

    public PathBuilder lineTo(float a, float b) {
        real.lineTo(a, b);
        return this;
    }

    public PathBuilder lineToRelative(float a, float b) {
        real.lineToRelative(a, b);
        return this;
    }

    public PathBuilder horizontalLineTo(float a) {
        real.horizontalLineTo(a);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float a) {
        real.horizontalLineToRelative(a);
        return this;
    }

    public PathBuilder verticalLineTo(float a) {
        real.verticalLineTo(a);
        return this;
    }

    public PathBuilder verticalLineToRelative(float a) {
        real.verticalLineToRelative(a);
        return this;
    }

    public PathBuilder curveTo(float a, float b, float c, float d, float e, float f) {
        real.curveTo(a, b, c, d, e, f);
        return this;
    }

    public PathBuilder curveToRelative(float a, float b, float c, float d, float e, float f) {
        real.curveToRelative(a, b, c, d, e, f);
        return this;
    }

    public PathBuilder reflectiveCurveTo(float a, float b, float c, float d) {
        real.reflectiveCurveTo(a, b, c, d);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float a, float b, float c, float d) {
        real.reflectiveCurveToRelative(a, b, c, d);
        return this;
    }

    public PathBuilder close() {
        real.close();
        return this;
    }
}
