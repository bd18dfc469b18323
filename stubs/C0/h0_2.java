// Stand-in for a class of androidx.compose.material3 under its shrunk name (the shrinker merged several into it):
// HorizontalDivider (b), TextButton (c), CheckboxDefaults.colors (d) and SwitchDefaults.colors (e), handed on to
// the real ones through the Kotlin bridge. In c and d the shrinker folded the defaults mask in: the arguments
// between onClick and content of c are the defaulted ones.
package C0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class h0_2 {
    public static void b(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        MaterialBridge.horizontalDivider(R0.q_2.real(modifier), thickness, color, Compose.real(composer), 0, defaults);
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed) {
        MaterialBridge.textButton((Function0) onClick, (Function3) Compose.content(content), Compose.real(composer), 0);
    }

    public static androidx.compose.material3.CheckboxColors d(long checkedColor, long uncheckedColor, Object composer) {
        return MaterialBridge.checkboxColors(checkedColor, uncheckedColor, Compose.real(composer), 0);
    }

    public static r0_2 e(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor,
            long uncheckedBorderColor, Object composer, int defaults) {
        return new r0_2(MaterialBridge.switchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor,
                uncheckedBorderColor, defaults, Compose.real(composer), 0));
    }
}
