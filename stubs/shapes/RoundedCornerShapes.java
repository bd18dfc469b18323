// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under one of its made-up names: CircleShape
// (CIRCLE), RoundedCornerShape(dp) (of), in the shape wrapper (s0.d_2).
package shapes;

public final class RoundedCornerShapes {
    public static final s0.d_2 CIRCLE = s0.e_2.a;

    public static s0.d_2 of(float size) {
        return s0.e_2.a(size);
    }
}
