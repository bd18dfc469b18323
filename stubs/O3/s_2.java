// Stand-in for kotlin.collections.CollectionsKt (its MutableCollections part) under another shrunk name: hands on to
// the real class.
package O3;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public class s_2 {
    // addAll(elements)
    public static boolean Q(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
