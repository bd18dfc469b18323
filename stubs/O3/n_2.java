// Stand-in for kotlin.collections.CollectionsKt (listOf) under its shrunk name: hands on to the real functions.
package O3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    // listOf(element)
    public static List y(Object element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(vararg elements)
    public static List z(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
