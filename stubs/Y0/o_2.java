// Stand-in for androidx.compose.ui.graphics' top-level functions under their shrunk name (the shrinker merged
// them): a_2 RectangleShape, d Color(long), u lerp, g Paint(), h Path() (the library's Android Path, see Y0.h_2),
// and the StrokeJoin (r) and StrokeCap (q) equalities on their packed ints.
package Y0;

public final class o_2 {
    public static final graphics.GraphicsShapes a_2 = graphics.GraphicsShapes.RECTANGLE;

    private o_2() {
    }

    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long u(long start, long stop, float fraction) {
        return Colors.lerp(start, stop, fraction);
    }

    public static androidx.compose.ui.graphics.Paint g() {
        return a1.Draw.paint();
    }

    public static h_2 h() {
        return new h_2();
    }

    public static boolean q(int a, int b) {
        return a == b;
    }

    public static boolean r(int a, int b) {
        return a == b;
    }
}
