// Stand-in for CameraX's JpegHalCorruptImageQuirk under a made-up name. DEVICES: the affected Build.DEVICE names, lower
// case (data).
package quirks;

import java.util.Arrays;
import java.util.HashSet;

public class DeviceNameQuirk implements Quirk {
    public static final HashSet<String> DEVICES = new HashSet<>(Arrays.asList("heroqltevzw", "heroqltetmo"));
}
