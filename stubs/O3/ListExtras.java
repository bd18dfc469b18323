// Stand-in for kotlin.collections.CollectionsKt under a made-up name: everything comes from O3.m_2; lastOrNull is the
// real one.
package O3;

import java.util.List;

public class ListExtras extends m_2 {
    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
