// Stand-in for kotlin.collections.CollectionsKt under a made-up name: everything comes from O3.m_2; hands on to the
// real functions.
package util;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionUtils extends O3.m_2 {
    @SuppressWarnings("unchecked")
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
