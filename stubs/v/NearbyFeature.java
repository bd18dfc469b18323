// Stand-in for CameraX's CaptureSessionStuckQuirk under a made-up name: the quirk a capture session checks for
// (social.ChatStack); quirks.LegacyExposureQuirk is the instance the quirk list adds.
package v;

public class NearbyFeature implements quirks.Quirk {
}
