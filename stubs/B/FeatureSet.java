// Stand-in for CameraX's Quirks (a camera's quirk list) under a made-up name: has(c) is Quirks.contains, true when a
// quirk of that class or a subclass is in the list.
package B;

import java.util.ArrayList;
import java.util.List;

public class FeatureSet {
    public final List<Object> quirks;

    public FeatureSet(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public boolean has(Class<?> quirkClass) {
        for (Object q : quirks) {
            if (quirkClass.isAssignableFrom(q.getClass())) {
                return true;
            }
        }
        return false;
    }
}
