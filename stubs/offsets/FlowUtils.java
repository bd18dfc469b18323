// Stand-in for androidx.compose.ui.geometry.OffsetKt under one of its made-up names: Offset(x, y), packed.
package offsets;

public final class FlowUtils {
    public static long toOffset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
