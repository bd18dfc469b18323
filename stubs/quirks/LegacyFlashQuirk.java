// Stand-in for CameraX's ConfigureSurfaceToSecondarySessionFailQuirk under a made-up name. Added for a LEGACY-level
// camera.
package quirks;

public class LegacyFlashQuirk implements Quirk {
}
