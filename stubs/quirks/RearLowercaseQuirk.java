// Stand-in for CameraX's ImageCaptureWithFlashUnderexposureQuirk under a made-up name. MODELS: the affected Build.MODEL
// names, lower case (data; back camera).
package quirks;

import java.util.Arrays;
import java.util.List;

public class RearLowercaseQuirk implements Quirk {
    public static final List<String> MODELS = Arrays.asList("sm-a260f", "sm-j530f", "sm-j600g", "sm-j701f", "sm-g610f", "sm-j710mn");
}
