// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under a made-up name (see
// ui.graphics.GraphicsLayerScope): size is the layer's size (packed), read when wrapped.
package graphics;

public class LayerScope extends ui.graphics.GraphicsLayerScope {
    public final long size;

    public LayerScope(androidx.compose.ui.graphics.GraphicsLayerScope real) {
        super(real);
        this.size = Y0.Colors.layerSize(real);
    }
}
