// Stand-in for CameraX's ProcessCameraProvider under a made-up name (CameraX is not served). The camera is a device:
// its frames come from the image file the setting -Dklich.cameraImage names (read again for each frame, so a run can
// change what the camera sees); without the setting, or when the file is no image, there is no camera. getInstance
// gives the process's provider (as CameraX does, through a future); unbindAll releases what was bound to it. What the
// camera records is the video file -Dklich.cameraVideo names (video()).
package provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class CameraProvider {
    private static final CameraProvider INSTANCE = new CameraProvider();

    /** The use cases bound to the camera (what the code binds; unbindAll releases them). */
    public final List<Object> bound = new ArrayList<>();

    public static Future<CameraProvider> getInstance(Context context) {
        return CompletableFuture.completedFuture(INSTANCE);
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }

    /** The camera's current frame, or null when the device has no camera. */
    public static Bitmap frame() {
        String path = System.getProperty("klich.cameraImage");
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /** What the camera records: the video file -Dklich.cameraVideo names, or null. */
    public static File video() {
        String path = System.getProperty("klich.cameraVideo");
        return path != null && new File(path).isFile() ? new File(path) : null;
    }
}
