// Stand-in for a CameraX preview surface holder under a made-up name. Plain stand-in for the camera device: the
// current surface request, its state and the listener told once when the surface is released (the app's
// surface.ReleaseListener).
package preview;

public class RenderSurface {
    public render.RenderResult request;
    public Object requestState;
    public surface.ReleaseListener releaseListener;
}
