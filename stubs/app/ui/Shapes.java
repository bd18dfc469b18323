// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name: RoundedCornerShape(dp)
// (rounded), in the shape wrapper (s0.d_2).
package app.ui;

public final class Shapes {
    private Shapes() {
    }

    public static s0.d_2 rounded(float size) {
        return s0.e_2.a(size);
    }
}
