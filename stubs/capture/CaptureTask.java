// Stand-in for CameraX's wait for a session update under a made-up name: a resolver whose completer is completed by
// the first capture result the session sees once the update (its id) is applied.
package capture;

import android.hardware.camera2.TotalCaptureResult;
import futures.Completer;

public class CaptureTask implements futures.Resolver<Object> {
    public final CaptureSession session;
    public final long updateId;

    public CaptureTask(CaptureSession session, long updateId) {
        this.session = session;
        this.updateId = updateId;
    }

    @Override
    public Object attachCompleter(Completer<Object> completer) {
        session.pending.items.add(new PendingCapture() {
            @Override
            public boolean matches(TotalCaptureResult result) {
                completer.set(null);
                return true;
            }
        });
        return "waitForSessionUpdateId:" + updateId;
    }
}
