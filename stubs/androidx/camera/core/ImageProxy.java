// Stand-in for CameraX's ImageProxy: one camera frame (toBitmap); close hands it back to the camera.
package androidx.camera.core;

import android.graphics.Bitmap;
import java.util.concurrent.CountDownLatch;

public final class ImageProxy implements AutoCloseable {
    private final Bitmap frame;
    public final CountDownLatch closed = new CountDownLatch(1);

    public ImageProxy(Bitmap frame) {
        this.frame = frame;
    }

    public Bitmap toBitmap() {
        return frame;
    }

    @Override
    public void close() {
        closed.countDown();
    }
}
