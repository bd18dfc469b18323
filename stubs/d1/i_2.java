// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo under its shrunk name (see vector.PathCommand).
package d1;

public class i_2 extends vector.CurveTo {
    public i_2(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
