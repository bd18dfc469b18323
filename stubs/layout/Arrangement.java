// Stand-in for androidx.compose.foundation.layout.Arrangement under one of its made-up names: the arrangements,
// each the real one in the arrangement wrapper (l0.g_2), and spacedBy (in dp).
package layout;

public final class Arrangement {
    public static final l0.g_2 START = l0.g_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final l0.g_2 TOP = l0.g_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final l0.g_2 center = l0.g_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());
    public static final l0.g_2 start = l0.g_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final l0.g_2 top = l0.g_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    public static l0.g_2 spacedBy(float space) {
        return l0.j_2.g(space);
    }
}
