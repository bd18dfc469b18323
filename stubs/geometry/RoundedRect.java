// Stand-in for androidx.compose.ui.geometry.RoundRect under a made-up name: the bounds and the (top-left) corner
// radius the code reads. geom.RoundRect, with all four radii, is its subclass.
package geometry;

public class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long cornerRadius;

    public RoundedRect(float left, float top, float right, float bottom, long cornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cornerRadius = cornerRadius;
    }
}
