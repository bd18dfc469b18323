// Stand-in for androidx.compose.material3.SwitchKt under its shrunk name: Switch (a), in which the shrinker folded the
// defaults mask in (modifier, thumbContent, enabled and interactionSource are the defaulted ones), handed on to the
// real Switch through the Kotlin bridge.
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public class a {
    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled, Object colors,
            Object interactionSource, Object composer, int changed) {
        C0.MaterialBridge.switchControl(checked, (Function1) onCheckedChange, C0.r0_2.real(colors), C0.Compose.real(composer), 0);
    }
}
