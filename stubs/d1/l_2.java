// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under its shrunk name (see vector.PathCommand).
package d1;

public class l_2 extends vector.MoveTo {
    public l_2(float x, float y) {
        super(x, y);
    }
}
