// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under one of its made-up names:
// RoundedCornerShape(dp) (roundedCorner), in the shape wrapper (s0.d_2).
package app.ui.shapes;

public final class Shapes {
    public static s0.d_2 roundedCorner(float size) {
        return s0.e_2.a(size);
    }
}
