// Stand-in for kotlin.collections.CollectionsKt (its Iterables part) under its shrunk name: hands on to the real class.
package O3;

import kotlin.collections.CollectionsKt;

public class o_2 {
    // collectionSizeOrDefault(iterable, default): the size of a collection, else the default.
    public static int O(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
