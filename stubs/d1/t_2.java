// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under its shrunk name (see vector.PathCommand).
package d1;

public class t_2 extends vector.RelativeVerticalTo {
    public t_2(float dy) {
        super(dy);
    }
}
