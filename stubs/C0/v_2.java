// Stand-in for androidx.compose.material3.CheckboxKt under its shrunk name: Checkbox (a), in which the shrinker
// folded the defaults mask in (modifier, enabled and interactionSource are the defaulted ones), handed on through
// the Kotlin bridge.
package C0;

import kotlin.jvm.functions.Function1;

public class v_2 {
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object composer, int changed) {
        MaterialBridge.checkbox(checked, (Function1) onCheckedChange, (androidx.compose.material3.CheckboxColors) colors,
                Compose.real(composer), 0);
    }
}
