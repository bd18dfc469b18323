// Stand-in for CameraX listeners the shrinker merged under a made-up name: device orientation changes (the app's
// app.media.AlignmentVertical) and state events.
package usecase;

public interface Listener {
    void onDeviceOrientationChanged(Object orientation);

    void accept(Event event);
}
