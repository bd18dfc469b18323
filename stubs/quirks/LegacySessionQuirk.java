// Stand-in for CameraX's CamcorderProfileResolutionQuirk under a made-up name. Added for a LEGACY-level camera; keeps
// the camera's characteristics.
package quirks;

import cameracompat.CharacteristicsCompat;

public class LegacySessionQuirk implements Quirk {
    public final CharacteristicsCompat characteristics;

    public LegacySessionQuirk(CharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
