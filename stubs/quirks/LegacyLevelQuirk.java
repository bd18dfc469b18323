// Stand-in for CameraX's AeFpsRangeLegacyQuirk under a made-up name. Added for a LEGACY-level camera; keeps the
// camera's characteristics.
package quirks;

import cameracompat.CharacteristicsCompat;

public class LegacyLevelQuirk implements Quirk {
    public final CharacteristicsCompat characteristics;

    public LegacyLevelQuirk(CharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
