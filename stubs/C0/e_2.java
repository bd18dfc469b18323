// Stand-in for a class of androidx.compose.material3 under its shrunk name: DropdownMenu (a) with its defaults mask,
// and DropdownMenuItem (b), in which the shrinker folded the defaults mask in (the arguments after leadingIcon and
// the modifier are the defaulted ones). Handed on to the real ones through the Kotlin bridge.
package C0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class e_2 {
    /** Mask bits of offset, scrollState, properties and border: no caller gives them, the bridge keeps their defaults. */
    private static final int KEPT_DEFAULTS = 8 | 16 | 32 | 1024;

    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
            Object composer, int changed, int changed1, int defaults) {
        if ((defaults & KEPT_DEFAULTS) != KEPT_DEFAULTS) {
            throw new IllegalArgumentException("DropdownMenu stand-in: offset, scrollState, properties and border keep their defaults");
        }
        // The bridge's parameters: expanded, onDismissRequest, modifier, shape, containerColor, tonalElevation, shadowElevation.
        int bridgeDefaults = (defaults & 4) | (defaults >> 3 & (8 | 16 | 32 | 64));
        MaterialBridge.dropdownMenu(expanded, (Function0) onDismissRequest, R0.q_2.real(modifier),
                (androidx.compose.ui.graphics.Shape) F0.d_2.unwrap(shape), containerColor, tonalElevation, shadowElevation,
                (Function3) Compose.content(content), Compose.real(composer), 0, bridgeDefaults);
    }

    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, Object composer, int changed) {
        MaterialBridge.dropdownMenuItem((Function2) Compose.content(text), (Function0) onClick, (Function2) Compose.content(leadingIcon),
                Compose.real(composer), 0);
    }
}
