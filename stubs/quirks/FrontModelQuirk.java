// Stand-in for CameraX's ImageCaptureFailWithAutoFlashQuirk under a made-up name. MODELS: the affected Build.MODEL
// names, lower case (data; front camera).
package quirks;

import java.util.Arrays;
import java.util.List;

public class FrontModelQuirk implements Quirk {
    public static final List<String> MODELS = Arrays.asList("sm-j700f", "sm-j710f");
}
