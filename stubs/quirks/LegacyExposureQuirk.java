// Stand-in for CameraX's CaptureSessionStuckQuirk under a made-up name. Added for a LEGACY-level camera; it is the
// v.NearbyFeature a capture session checks for.
package quirks;

public class LegacyExposureQuirk extends v.NearbyFeature {
}
