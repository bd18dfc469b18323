// Stand-in for CameraX's DeferrableSurface under a made-up name. Plain stand-in for the camera device: it holds the
// android.view.Surface it is given and provides it as a completed future.
package s;

import android.view.Surface;
import com.google.common.util.concurrent.Futures;

public class DeferredSurface {
    private final Surface surface;

    public DeferredSurface(Surface surface) {
        this.surface = surface;
    }

    public futures.ListenableFuture<Surface> getSurface() {
        return new G.SessionFuture<>(Futures.immediateFuture(surface));
    }
}
