// Stand-in for androidx.compose.foundation.layout.Arrangement under one of its made-up names: the arrangements,
// each the real one in the arrangement wrapper (l0.g_2), and spacedBy (in dp).
package arrangement;

public final class Arrangements {
    public static final l0.g_2 start = l0.g_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final l0.g_2 top = l0.g_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
}
