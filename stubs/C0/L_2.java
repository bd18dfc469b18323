// Stand-in for androidx.compose.material3.MaterialThemeKt under its shrunk name: MaterialTheme (a), in which the
// shrinker folded the defaults mask in (shapes is the defaulted one), handed on through the Kotlin bridge.
package C0;

import kotlin.jvm.functions.Function2;

public class L_2 {
    public static void a(w_2 colorScheme, Object shapes, C0_2 typography, Object content, Object composer, int changed) {
        MaterialBridge.materialTheme(colorScheme.real, typography.real, (Function2) Compose.content(content), Compose.real(composer), 0);
    }
}
