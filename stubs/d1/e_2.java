// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its shrunk name: the concrete wrapper of the
// library's ImageVector (see app.icons.IconImage).
package d1;

public class e_2 extends vector.ImageVector {
    public e_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
