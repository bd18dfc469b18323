// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a made-up name (see app.icons.IconImage).
package graphics;

public class ImageVector extends app.ui.graphics.ImageVector {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
