// Stand-in for kotlin.collections.CollectionsKt under a made-up name: listOf is the real one.
package utils;

import java.util.List;

public final class Shared {
    private Shared() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    // A material icon getter merged in too (see icons.MaterialIcons).
    public static d1.e_2 closeIcon() {
        return icons.MaterialIcons.icon("Filled.Close", icons.MaterialIcons.CLOSE);
    }
}
