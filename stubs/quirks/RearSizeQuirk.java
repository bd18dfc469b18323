// Stand-in for CameraX's CameraNoResponseWhenEnablingFlashQuirk under a made-up name. MODELS: the affected Build.MODEL
// names, upper case (data; back camera).
package quirks;

import java.util.Arrays;
import java.util.List;

public class RearSizeQuirk implements Quirk {
    public static final List<String> MODELS = Arrays.asList(
            "SM-N9200", "SM-N9208", "SAMSUNG-SM-N920A", "SM-N920C", "SM-N920F", "SM-N920G", "SM-N920I", "SM-N920K",
            "SM-N920L", "SM-N920P", "SM-N920R4", "SM-N920R6", "SM-N920R7", "SM-N920S", "SM-N920T", "SM-N920V",
            "SM-N920W8", "SM-N920X", "SM-J510FN");
}
