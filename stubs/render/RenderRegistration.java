// Stand-in for CameraX's SurfaceRequest.Result under a made-up name: how a requested surface was used (the result
// code, SurfaceRequest.Result's RESULT_* values) and the surface.
package render;

import android.view.Surface;

public class RenderRegistration {
    public final int resultCode;
    public final Surface surface;

    public RenderRegistration(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
