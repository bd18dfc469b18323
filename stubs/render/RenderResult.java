// Stand-in for CameraX's SurfaceRequest under a made-up name. Plain stand-in for the camera device: the requested
// size; the surface provider answers it with a surface.
package render;

import android.util.Size;

public class RenderResult {
    public final Size resolution;

    public RenderResult(Size resolution) {
        this.resolution = resolution;
    }
}
