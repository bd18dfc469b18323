// Stand-in for CameraX's VideoRecordEvent.Finalize under a made-up name: the recording ended; reason is its error
// code (0: none).
package app.recorder;

public class RecordingStopped extends RecorderEvent {
    public final int reason;

    public RecordingStopped(int reason) {
        this.reason = reason;
    }
}
