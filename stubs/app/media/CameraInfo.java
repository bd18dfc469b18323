// Stand-in for CameraX's MeteringRepeatingSession under a made-up name in the app's package (the shrinker merged it
// there): the session a camera keeps to meter while no other use case runs. Plain stand-in for the camera device:
// the callers only ask whether it is attached (capture.UseCaseSession.nameOf).
package app.media;

public class CameraInfo {
}
