// Stand-in for androidx.compose.ui.geometry.CornerRadius's x under a made-up name.
package geometry;

public final class RadiusHelper {
    private RadiusHelper() {
    }

    public static float value(long radius) {
        return X0.Geometry.cornerRadiusX(radius);
    }
}
