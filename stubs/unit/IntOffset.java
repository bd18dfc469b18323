// Stand-in for androidx.compose.ui.unit.IntOffset's members under a made-up name: equality (same) and toString
// (text) of packed offsets, from the real class.
package unit;

public final class IntOffset {
    public static boolean same(long a, long b) {
        return J1.UnitBridge.sameOffset(a, b);
    }

    public static String text(long offset) {
        return J1.UnitBridge.offsetText(offset);
    }
}
