// Stand-in for CameraX's session capture callback registry under a made-up name: the callbacks and their executors
// (tags), by callback.
package preview;

import android.util.ArrayMap;
import java.util.HashSet;

public class CallbackRegistry {
    public final HashSet<Object> callbacks = new HashSet<>();
    public final ArrayMap<Object, Object> tags = new ArrayMap<>();
}
