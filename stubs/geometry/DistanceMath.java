// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under a made-up name: a superclass of X0.c_2, the
// concrete box; offsetX/offsetY are Offset.x/y.
package geometry;

public class DistanceMath extends app.math.DistanceMath {
    public DistanceMath(long packed) {
        super(packed);
    }

    public static float offsetX(long offset) {
        return X0.Geometry.offsetX(offset);
    }

    public static float offsetY(long offset) {
        return X0.Geometry.offsetY(offset);
    }
}
