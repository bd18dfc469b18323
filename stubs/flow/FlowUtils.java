// Stand-in for androidx.compose.ui.geometry.OffsetKt under a made-up name: packOffset is Offset(x, y), the real
// packing into a long.
package flow;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static long packOffset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
