// Stand-in for androidx.compose.material3.SurfaceKt under a made-up name: Surface(modifier, shape, color,
// tonalElevation, shadowElevation, content) (the code leaves contentColor and border at their defaults), handed on
// through the Kotlin bridge; the code's defaults mask (bits for modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content) is turned into the bridge's.
package components;

import kotlin.jvm.functions.Function2;

public final class SurfaceComposable {
    private SurfaceComposable() {
    }

    public static void surface(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation, Object content,
            Object composer, int changed, int defaults) {
        int mask = defaults & 7 | (defaults >> 4 & 1) << 3 | (defaults >> 5 & 1) << 4;
        C0.MaterialBridge.surface(R0.q_2.real(modifier), (androidx.compose.ui.graphics.Shape) F0.d_2.unwrap(shape), color, tonalElevation,
                shadowElevation, (Function2) C0.Compose.content(content), C0.Compose.real(composer), 0, mask);
    }
}
