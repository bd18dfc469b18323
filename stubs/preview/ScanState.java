// Stand-in for CameraX's PreviewView implementation under a made-up name. Plain stand-in for the camera device: the
// surface provider that answers its surface requests.
package preview;

public class ScanState {
    public final SurfaceProvider renderer;

    public ScanState(SurfaceProvider renderer) {
        this.renderer = renderer;
    }
}
