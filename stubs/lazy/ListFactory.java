// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under a made-up name (the shrinker put it here).
package lazy;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static List<Object> listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
