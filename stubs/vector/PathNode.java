// Stand-in for androidx.compose.ui.graphics.vector.VectorPath under a made-up name: the path's data and paint
// properties, read from the real path (fill type, cap and join as their raw values).
package vector;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.VectorPath;
import java.util.List;

/**
 * Unlike the library's VectorPath, this stub keeps no path name, and it holds fill type, cap and
 * join as raw ints rather than value classes.
 */
public final class PathNode extends VectorNode {
    public final List<androidx.compose.ui.graphics.vector.PathNode> pathData;
    public final int fillType;
    public final Brush fill;
    public final float fillAlpha;
    public final Brush stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public PathNode(VectorPath real) {
        this.pathData = real.getPathData();
        this.fillType = VectorNodes.fillType(real);
        this.fill = real.getFill();
        this.fillAlpha = real.getFillAlpha();
        this.stroke = real.getStroke();
        this.strokeAlpha = real.getStrokeAlpha();
        this.strokeLineWidth = real.getStrokeLineWidth();
        this.strokeLineCap = VectorNodes.strokeLineCap(real);
        this.strokeLineJoin = VectorNodes.strokeLineJoin(real);
        this.strokeLineMiter = real.getStrokeLineMiter();
        this.trimPathStart = real.getTrimPathStart();
        this.trimPathEnd = real.getTrimPathEnd();
        this.trimPathOffset = real.getTrimPathOffset();
    }
}
