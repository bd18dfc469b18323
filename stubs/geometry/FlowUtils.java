// Stand-in for androidx.compose.ui.geometry.Offset(x, y) under a made-up name (the shrinker merged app screens into
// the same class: those are the app's, not written here).
package geometry;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static long offsetOf(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
