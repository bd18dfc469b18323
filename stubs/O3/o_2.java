// Stand-in for kotlin.collections.CollectionsKt (its Iterables part) under another shrunk name.
package O3;

import java.util.Collection;

public class o_2 {
    // collectionSizeOrDefault(default): the size of a collection, else the default.
    public static int O(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
