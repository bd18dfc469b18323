// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a made-up name (see app.icons.IconImage).
package app.ui.graphics;

public class ImageVector extends app.icons.IconImage {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
