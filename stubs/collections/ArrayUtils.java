// Stand-in for kotlin.collections.ArraysKt under a made-up name: hands on to the real filterNotNull.
package collections;

import java.util.ArrayList;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static ArrayList filterNotNull(Object[] array) {
        return (ArrayList) kotlin.collections.ArraysKt.filterNotNull(array);
    }
}
