// Stand-in for CameraX's Camera2CameraImpl under a made-up name. Plain stand-in for the camera device: its use case
// bindings, the metering session's info (cameraInfo; null when there is none), a log, and updateState(), which
// recomputes the names of the active attached use cases.
package capture;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UseCaseSession {
    public final UseCases useCases = new UseCases();
    public app.media.CameraInfo cameraInfo;
    public final List<String> activeUseCases = new ArrayList<>();
    public final String cameraId;

    public UseCaseSession(String cameraId) {
        this.cameraId = cameraId;
    }

    // getMeteringRepeatingId
    public static String nameOf(Object meteringSession) {
        return "MeteringRepeating" + meteringSession.hashCode();
    }

    public void logEvent(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{Camera@" + cameraId + "} " + message, error);
    }

    public synchronized void updateState() {
        activeUseCases.clear();
        for (Map.Entry<String, usecase.UseCaseBinding> e : useCases.bindings.entrySet()) {
            if (e.getValue().active && e.getValue().retained) {
                activeUseCases.add(e.getKey());
            }
        }
    }
}
