// Stand-in for CameraX's FlashTooSlowQuirk under a made-up name. PREFIXES: the affected Build.MODEL names, upper case
// (data; back camera).
package quirks;

import java.util.Arrays;
import java.util.List;

public class ModelPrefixQuirk implements Quirk {
    public static final List<String> PREFIXES = Arrays.asList("PIXEL 3A", "PIXEL 3A XL");
}
