// Stand-in for CameraX's AfRegionFlipHorizontallyQuirk under a made-up name. The caller checks brand, API level and
// facing.
package quirks;

public class SamsungFrontQuirk implements Quirk {
}
