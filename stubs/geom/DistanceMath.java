// Stand-in for androidx.compose.ui.geometry.Offset's x and y under a made-up name.
package geom;

public final class DistanceMath {
    private DistanceMath() {
    }

    public static float x(long offset) {
        return X0.Geometry.offsetX(offset);
    }

    public static float y(long offset) {
        return X0.Geometry.offsetY(offset);
    }
}
