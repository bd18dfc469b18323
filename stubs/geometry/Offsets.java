// Stand-in for androidx.compose.ui.unit.IntOffset(x, y) under a made-up name (packed in a long).
package geometry;

public final class Offsets {
    private Offsets() {
    }

    public static long pack(int x, int y) {
        return X0.Geometry.intOffset(x, y);
    }
}
