// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under a made-up name: a superclass of X0.c_2, the
// concrete box.
package app.distance;

public class DistanceMath extends app.geometry.PackedOffset {
    public DistanceMath(long packed) {
        super(packed);
    }
}
