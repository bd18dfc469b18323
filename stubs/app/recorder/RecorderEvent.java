// Stand-in for CameraX's VideoRecordEvent under a made-up name: an event of a video recording.
package app.recorder;

public class RecorderEvent {
}
