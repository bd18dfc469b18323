// Stand-in for CameraX's PreviewOrientationIncorrectQuirk under a made-up name. Added for a LEGACY-level camera.
package quirks;

public class LegacyTorchQuirk implements Quirk {
}
