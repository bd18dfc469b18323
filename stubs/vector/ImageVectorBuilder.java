// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under a made-up name (see
// vector.VectorIconBuilder).
package vector;

public class ImageVectorBuilder extends VectorIconBuilder {
    public ImageVectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
