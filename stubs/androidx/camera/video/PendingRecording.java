// Stand-in for CameraX's PendingRecording: start begins the recording; its events go to the listener on the executor.
package androidx.camera.video;

import app.recorder.RecorderEvent;
import java.io.File;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingRecording {
    private final File file;

    PendingRecording(File file) {
        this.file = file;
    }

    public PendingRecording withAudioEnabled() {
        return this;
    }

    public Recording start(Executor executor, Consumer<? super RecorderEvent> listener) {
        return new Recording(file, executor, listener);
    }
}
