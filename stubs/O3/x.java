// Stand-in for kotlin.collections.EmptySet under its shrunk name: a is the real empty set.
package O3;

import java.util.Set;

public final class x {
    public static final Set a = kotlin.collections.SetsKt.emptySet();

    private x() {
    }
}
