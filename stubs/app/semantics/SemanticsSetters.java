// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under one of its made-up names:
// contentDescription.
package app.semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsSetters {
    public static void setContentDescription(Object receiver, String description) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
    }
}
