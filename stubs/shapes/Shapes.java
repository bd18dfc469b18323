// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under one of its made-up names: CircleShape
// (roundedFull), CircleShape (pill), RoundedCornerShape(dp) (rounded), in the shape wrapper (s0.d_2).
package shapes;

public final class Shapes {
    public static final s0.d_2 roundedFull = s0.e_2.a;
    public static final s0.d_2 pill = s0.e_2.a;

    public static s0.d_2 rounded(float size) {
        return s0.e_2.a(size);
    }
}
