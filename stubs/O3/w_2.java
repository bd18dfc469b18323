// Stand-in for kotlin.collections.EmptyMap under its shrunk name: holds the real shared EmptyMap object
// (the real class is not public, so the field is typed as Map; MapsKt.emptyMap() returns that object).
package O3;

import java.util.Map;
import kotlin.collections.MapsKt;

public class w_2 {
    public static final Map a = MapsKt.emptyMap();
}
