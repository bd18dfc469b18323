// Stand-in for CameraX's ImageCaptureWashedOutImageQuirk under a made-up name. MODELS: the affected Build.MODEL names,
// upper case (data; back camera).
package quirks;

import java.util.Arrays;
import java.util.List;

public class RearModelQuirk implements Quirk {
    public static final List<String> MODELS = Arrays.asList(
            "SM-G9300", "SM-G930R", "SM-G930A", "SM-G930V", "SM-G930T", "SM-G930U", "SM-G930P",
            "SM-SC02H", "SM-SCV33", "SM-G9350", "SM-G935R", "SM-G935A", "SM-G935V", "SM-G935T", "SM-G935U", "SM-G935P");
}
