// Stand-in for CameraX's Recorder: prepares a recording into a file.
package androidx.camera.video;

import android.content.Context;

public final class Recorder implements VideoOutput {
    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(options.getFile());
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
