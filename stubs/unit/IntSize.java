// Stand-in for androidx.compose.ui.unit.IntSize's members under a made-up name: equality (same) and toString (text)
// of packed sizes, from the real class.
package unit;

public final class IntSize {
    public static boolean same(long a, long b) {
        return J1.UnitBridge.sameSize(a, b);
    }

    public static String text(long size) {
        return J1.UnitBridge.sizeText(size);
    }
}
