// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a made-up name (see app.icons.IconImage).
package vector;

public class ImageVector extends vector.VectorImage {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
