// Stand-in for CameraX's ImageCaptureFlashNotFireQuirk under a made-up name. MODELS (any camera) and FRONT_MODELS
// (front camera): the affected Build.MODEL names, lower case (data).
package quirks;

import java.util.Arrays;
import java.util.List;

public class VideoResizer implements Quirk {
    public static final List<String> MODELS = Arrays.asList("itel w6004");
    public static final List<String> FRONT_MODELS = Arrays.asList("sm-j700f", "sm-j710f");
}
