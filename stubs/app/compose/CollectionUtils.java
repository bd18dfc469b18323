// Stand-in for kotlin.collections.CollectionsKt under a made-up name: last(list).
package app.compose;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static Object last(List<?> list) {
        return CollectionsKt.last(list);
    }
}
