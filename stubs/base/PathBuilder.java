// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under a made-up name (see shared.PathBuilder), with
// relativeCurveTo / relativeLineTo for curveToRelative / lineToRelative. R8 merged CameraX's Quirks into the same
// class: built over a list, it holds the quirks.
package base;

import java.util.List;

public class PathBuilder extends shared.PathBuilder {
    public final List quirks;

    public PathBuilder(int kind) {
        super(kind);
        quirks = null;
    }

    public PathBuilder(List quirks) {
        super((androidx.compose.ui.graphics.vector.PathBuilder) null);
        this.quirks = quirks;
    }

    public PathBuilder relativeCurveTo(float a, float b, float c, float d, float e, float f) {
        curveToRelative(a, b, c, d, e, f);
        return this;
    }

    public PathBuilder relativeLineTo(float a, float b) {
        lineToRelative(a, b);
        return this;
    }
}
