// Stand-in for androidx.compose.foundation.layout.Arrangement under its shrunk name: the arrangements (Start a,
// End b, Top c, Bottom d, Center e, SpaceEvenly f) and spacedBy (g), each the real one in the wrapper (l0.g_2)
// that all the code's arrangement names are.
package l0;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final g_2 a = g_2.of(Arrangement.INSTANCE.getStart());
    public static final g_2 b = g_2.of(Arrangement.INSTANCE.getEnd());
    public static final g_2 c = g_2.of(Arrangement.INSTANCE.getTop());
    public static final g_2 d = g_2.of(Arrangement.INSTANCE.getBottom());
    public static final g_2 e = g_2.of(Arrangement.INSTANCE.getCenter());
    public static final g_2 f = g_2.of(Arrangement.INSTANCE.getSpaceEvenly());

    /** Arrangement.spacedBy(space.dp). */
    public static g_2 g(float space) {
        return g_2.of(LayoutBridge.spacedBy(space));
    }
}
