// Stand-in for androidx.compose.ui.ComposedModifierKt under its shrunk name: materializeModifier (d), which the
// code calls before setting a layout node's modifier.
package R0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class a {
    public static q_2 d(Object composer, Object modifier) {
        return q_2.of(ComposedModifierKt.materializeModifier((Composer) composer, q_2.real(modifier)));
    }
}
