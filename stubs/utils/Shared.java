// Stand-in for kotlin.collections.CollectionsKt under a made-up name: listOf is the real one.
package utils;

import java.util.List;

public final class Shared {
    private Shared() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
