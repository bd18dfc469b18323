// Stand-in for the value CameraX's device orientation listener receives, under a made-up name in the app's package
// (the shrinker merged it there). Plain stand-in for the camera device: the callers only hand it on.
package app.media;

public class AlignmentVertical {
}
