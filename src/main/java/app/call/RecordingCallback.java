/*
 * Handles recorder events for one video-note recording. A stop event clears the recorded-video and
 * recording states. It then either reads the recorded file into memory and passes it to the sink
 * as an mp4 Attachment, or only deletes the file. Other event types are ignored.
 */
package app.call;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.chat.ChatUi;
import app.functional.Transform;
import app.sync.StartupTask;
import app.runtime.ClockState;
import app.runtime.MutableState;
import app.recorder.RecorderEvent;
import app.recorder.RecordingStopped;
import app.callbacks.ResultCallback;
import app.media.Attachment;

public final class RecordingCallback implements ResultCallback {
    public final AtomicBoolean cancelled;
    public final ClockState clock;
    public final File file;
    public final MutableState recordedVideo;
    public final MutableState recording;
    public final Transform sink;

    public RecordingCallback(AtomicBoolean cancelled, File file, Transform sink, MutableState recordedVideo, MutableState recording, ClockState clock) {
        this.cancelled = cancelled;
        this.file = file;
        this.sink = sink;
        this.recordedVideo = recordedVideo;
        this.recording = recording;
        this.clock = clock;
    }

    @Override // app.callbacks.ResultCallback
    public final void onResult(Object obj) {
        RecorderEvent recorderEvent = (RecorderEvent) obj;
        if (recorderEvent instanceof RecordingStopped) {
            // Both states are reset on every stop, before the send decision, so recording mode
            // ends even when the clip is thrown away.
            this.recordedVideo.setValue(null);
            this.recording.setValue(Boolean.FALSE);
            File file = this.file;
            // The clip is sent only when not cancelled, stopped without error and at least 700 ms long.
            if (!this.cancelled.get() && ((RecordingStopped) recorderEvent).reason == 0 && System.currentTimeMillis() - this.clock.now() >= 700) {
                // The file is read in full before it is deleted, because the Attachment holds the
                // bytes and their length rather than the path.
                byte[] readFileBytes = ChatUi.readFileBytes(file);
                file.delete();
                this.sink.apply(new Attachment("videonote.mp4", "video/mp4", readFileBytes.length, new StartupTask(3, readFileBytes)));
                return;
            }
            // This is reached when the clip was cancelled, stopped with a nonzero reason or was
            // too short. For example, a clock value of 10000 and a stop at 10650 give 650 ms,
            // which is under 700, so the file is deleted and nothing is sent.
            file.delete();
        }
    }
}
