// Stand-in for androidx.compose.ui.graphics.Color's companion and members under its shrunk name (colours are the
// packed longs): b Black, c White, f Transparent, g Unspecified; b(alpha, color) copy(alpha), c(a, b) equality,
// i(color) toString. h is the stability marker R8 left in (0: Color is stable). An instance is the boxed Color
// (a is its value), as animated colour states hand it to the code.
package Y0;

public final class s_2 {
    public static final long b = Colors.black();
    public static final long c = Colors.white();
    public static final long f = Colors.transparent();
    public static final long g = Colors.unspecified();
    public static final int h = 0;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return Colors.copyAlpha(alpha, color);
    }

    public static boolean c(long a, long b) {
        return Colors.equal(a, b);
    }

    public static String i(long color) {
        return Colors.string(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && Colors.equal(((s_2) other).a, a);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Colors.string(a);
    }
}
