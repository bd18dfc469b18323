// Stand-in for CameraX's set of capture result listeners under a made-up name.
package capture;

import java.util.HashSet;

public class PendingCaptures {
    public final HashSet<PendingCapture> items = new HashSet<>();
}
