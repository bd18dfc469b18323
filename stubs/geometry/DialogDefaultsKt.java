// Stand-in for androidx.compose.ui.unit's IntSize(width, height) and IntSize.toSize() under a made-up name.
package geometry;

public final class DialogDefaultsKt {
    private DialogDefaultsKt() {
    }

    public static long packSize(int width, int height) {
        return X0.Geometry.intSize(width, height);
    }

    public static long unpackSize(long intSize) {
        return X0.Geometry.intSizeToSize(intSize);
    }
}
