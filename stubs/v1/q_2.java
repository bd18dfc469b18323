// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its shrunk name: d is the contentDescription
// setter, handed on to the real one.
package v1;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class q_2 {
    private q_2() {
    }

    public static void d(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }
}
