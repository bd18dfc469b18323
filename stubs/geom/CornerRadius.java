// Stand-in for androidx.compose.ui.geometry.CornerRadius's x and y under a made-up name (radii are packed longs).
package geom;

public final class CornerRadius {
    private CornerRadius() {
    }

    public static float x(long radius) {
        return X0.Geometry.cornerRadiusX(radius);
    }

    public static float y(long radius) {
        return X0.Geometry.cornerRadiusY(radius);
    }
}
