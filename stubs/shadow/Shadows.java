// Stand-in for androidx.compose.ui.draw's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) under a
// made-up name, as the decompiled $default call gives it (mask 4: clip at its default, elevation > 0).
package shadow;

public final class Shadows {
    private Shadows() {
    }

    public static R0.q_2 shadow(Object modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return R0.q_2.of(ShadowBridge.shadow(R0.q_2.real(modifier), elevation, graphics.GraphicsShapes.real(shape),
                (mask & 4) != 0 ? null : Boolean.FALSE, ambientColor, spotColor));
    }
}
