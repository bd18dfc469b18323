// Stand-in for CameraX's capture-session opening step under a made-up name: given the surfaces, it asks the real
// android.hardware.camera2.CameraDevice for a capture session and completes when it is configured.
package s;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraAccessException;
import android.view.Surface;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.List;

public class SessionOpener implements AsyncFunction<List<Surface>, CameraCaptureSession> {
    public final A.CaptureCallback captureCallback;
    public final CameraDevice cameraDevice;
    public final u.SessionSettings settings;
    public final List<?> outputs;

    public SessionOpener(A.CaptureCallback captureCallback, CameraDevice cameraDevice, u.SessionSettings settings, List<?> outputs) {
        this.captureCallback = captureCallback;
        this.cameraDevice = cameraDevice;
        this.settings = settings;
        this.outputs = outputs;
    }

    @Override
    public ListenableFuture<CameraCaptureSession> apply(List<Surface> surfaces) throws CameraAccessException {
        SettableFuture<CameraCaptureSession> opened = SettableFuture.create();
        // Unlike CameraX, which builds the session from its session config and output
        // configurations, this stub uses only the given surfaces and ignores the held capture
        // callback, settings and outputs.
        cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                opened.set(session);
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
                opened.setException(new IllegalStateException("onConfigureFailed"));
            }
        }, null);
        return opened;
    }
}
