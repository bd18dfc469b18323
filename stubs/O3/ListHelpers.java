// Stand-in for kotlin.collections.CollectionsKt under a made-up name: everything comes from O3.m_2; lastIndex is the
// real one.
package O3;

import java.util.List;

public class ListHelpers extends m_2 {
    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
