// Stand-in for CameraX's ResolutionStrategy under a made-up name: the bound size and the fallback rule
// (1: closest higher, then lower).
package resolution;

import android.util.Size;

public class ResolutionSelectorBuilder {
    public Size boundSize;
    public int fallbackRule;
}
