// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under one of its made-up names:
// RoundedCornerShape(dp) (roundedCorners), in the shape wrapper (s0.d_2), and CircleShape (defaultShape).
package app.ui.shape;

public final class Shapes {
    public static s0.d_2 roundedCorners(float size) {
        return s0.e_2.a(size);
    }

    /** CircleShape, the file's one value. */
    public static final s0.d_2 defaultShape = s0.e_2.a;
}
