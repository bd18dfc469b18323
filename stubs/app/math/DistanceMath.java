// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under a made-up name: a superclass of X0.c_2, the
// concrete box; getX is Offset.x.
package app.math;

public class DistanceMath extends app.distance.DistanceMath {
    public DistanceMath(long packed) {
        super(packed);
    }

    public static float getX(long offset) {
        return X0.Geometry.offsetX(offset);
    }
}
