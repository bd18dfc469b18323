// Stand-in for kotlin.collections.CollectionsKt (listOf, lastIndex, the overflow throws) under its shrunk name: hands on
// to the real functions; e and i are caches the code keeps built icons in. Also merged in: Compose's Dialog (a).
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

    // throwCountOverflow(): a count past Int.MAX_VALUE
    public static void K() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    // throwIndexOverflow(): an index past Int.MAX_VALUE
    public static void L() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // lastIndex(list)
    public static int q(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    // Caches the code keeps icons it builds once in.
    public static d1.e_2 e;
    public static d1.e_2 i;

    // The icons the shrinker merged in (see icons.MaterialIcons): close (m), the password field's lock (r), the
    // profile title's person (p), retry's refresh (t), the whole gallery's collections (s).
    public static d1.e_2 m() {
        return icons.MaterialIcons.icon("Filled.Close", icons.MaterialIcons.CLOSE);
    }

    public static d1.e_2 r() {
        return icons.MaterialIcons.icon("Filled.Lock");
    }

    public static d1.e_2 p() {
        return icons.MaterialIcons.icon("Filled.Person", icons.MaterialIcons.PERSON);
    }

    public static d1.e_2 t() {
        return icons.MaterialIcons.icon("Filled.Refresh");
    }

    public static d1.e_2 s() {
        return icons.MaterialIcons.icon("Filled.Collections", icons.MaterialIcons.COLLECTIONS);
    }

    // The shrinker merged Compose's Dialog(onDismissRequest, properties, content) in (properties: N1.z_2).
    public static void a(Object onDismissRequest, N1.z_2 properties, Object content, Object composer, int changed) {
        androidx.compose.ui.window.Dialog_skikoKt.Dialog((kotlin.jvm.functions.Function0) onDismissRequest,
                properties == null ? null : properties.real, N0.b_2.content(content),
                (androidx.compose.runtime.Composer) composer, changed, properties == null ? 2 : 0);
    }
}
