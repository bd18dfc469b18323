// Stand-in for kotlin.collections.ArraysKt under a made-up name: hands on to the real asList.
package O3;

import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
