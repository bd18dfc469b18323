// Stand-in for kotlin.collections.MapsKt under its shrunk name: hands on to the real class.
// The shrinker also merged the app's string table into it (M, L): those hand on to app.i18n.Messages.
package O3;

import java.util.Map;
import kotlin.collections.MapsKt;

public class B_2 {
    // mapOf(vararg pairs)
    public static Map A(kotlin.Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    // mapCapacity(expectedSize): the HashMap capacity that holds that many entries without a rehash.
    public static int z(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // putAll(map, pairs) with N3.j_2 standing for kotlin.Pair.
    public static void D(Map map, N3.j_2[] pairs) {
        for (N3.j_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
    }

    // getValue(map, key) with the key moved first by the shrinker: a missing key throws NoSuchElementException.
    public static Object v(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    // The app's string table: the text with {0}, {1}, ... filled from args.
    public static String M(String text, Object... args) {
        return app.i18n.Messages.get(text, args);
    }

    // The app's string table: the text without arguments.
    public static String L(String text) {
        return app.i18n.Messages.get(text);
    }
}
