// Stand-in for CameraX's Preview.SurfaceProvider under a made-up name: answers a surface request.
package preview;

public interface SurfaceProvider {
    void onRenderRequested(render.RenderResult request);
}
