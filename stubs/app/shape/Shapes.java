// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under one of its made-up names:
// RoundedCornerShape(dp) (rounded), in the shape wrapper (s0.d_2).
package app.shape;

public final class Shapes {
    public static s0.d_2 rounded(float size) {
        return s0.e_2.a(size);
    }
}
