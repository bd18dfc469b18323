// Stand-in for kotlin.collections.CollectionsKt.listOf (one element or an array's) under a made-up name: hands on to the real function.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    // listOf(element)
    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(vararg elements)
    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
