// Stand-in for CameraX's capture result listener under a made-up name: true when the result is the one it waits for.
package capture;

import android.hardware.camera2.TotalCaptureResult;

public interface PendingCapture {
    boolean matches(TotalCaptureResult result);
}
