// Stand-in for CameraX's SizeUtil under a made-up name: DEFAULT_SIZE is its RESOLUTION_VGA (640 x 480), the bound the
// image analysis defaults' resolution selector is built with.
package sizing;

import android.util.Size;

public final class SizeDefaults {
    public static final Size DEFAULT_SIZE = new Size(640, 480);

    private SizeDefaults() {
    }
}
