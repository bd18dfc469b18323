// Stand-in for CameraX's Camera2CameraControlImpl under a made-up name. Plain stand-in for the camera device: its
// callback registry, the pending capture results and a session update counter (elapsedTime(): the next update id).
package capture;

import java.util.concurrent.atomic.AtomicLong;

public class CaptureSession {
    public final preview.CallbackRegistry registry = new preview.CallbackRegistry();
    public final PendingCaptures pending = new PendingCaptures();
    private final AtomicLong updateId = new AtomicLong();

    public long elapsedTime() {
        return updateId.incrementAndGet();
    }
}
