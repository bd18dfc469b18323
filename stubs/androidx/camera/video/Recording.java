// Stand-in for CameraX's Recording (also under the made-up names app.call.FusionCallScope and
// app.session.SessionHandle): the camera records what the file -Dklich.cameraVideo holds (as -Dklich.micFile is what
// the microphone hears). close() stops it: that file is written to the recording's file and the stop is reported
// (RecordingStopped: reason 0, or 8, no valid data, when the camera recorded nothing).
package androidx.camera.video;

import app.recorder.RecorderEvent;
import app.recorder.RecordingStopped;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import provider.CameraProvider;

public final class Recording implements app.call.FusionCallScope, app.session.SessionHandle {
    private final File file;
    private final Executor executor;
    private final Consumer<? super RecorderEvent> listener;
    private boolean closed;

    Recording(File file, Executor executor, Consumer<? super RecorderEvent> listener) {
        this.file = file;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        File video = CameraProvider.video();
        int reason = 8;
        try {
            if (video != null) {
                Files.copy(video.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                reason = 0;
            }
        } catch (java.io.IOException e) {
            reason = 8;
        }
        RecordingStopped stopped = new RecordingStopped(reason);
        executor.execute(() -> listener.accept(stopped));
    }
}
