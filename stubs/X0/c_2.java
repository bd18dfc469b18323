// Stand-in for androidx.compose.ui.geometry.Offset under its shrunk name: the boxed Offset (a_2 is the packed value)
// with the members the code calls (e = x, f = y, i = plus). Its made-up box names (geometry.DistanceMath,
// app.math.DistanceMath, app.distance.DistanceMath, app.geometry.PackedOffset) are its superclasses. The library
// hands over its own boxed Offset: box(...) gives this for it (lambdas the code casts must get it that way).
package X0;

public class c_2 extends geometry.DistanceMath {
    public final long a_2;

    public c_2(long packed) {
        super(packed);
        this.a_2 = packed;
    }

    /** The box for a real boxed Offset (or this box itself). */
    public static c_2 box(Object offset) {
        return offset == null || offset instanceof c_2 ? (c_2) offset : new c_2(Geometry.offsetOf(offset));
    }

    public static float e(long offset) {
        return Geometry.offsetX(offset);
    }

    public static float f(long offset) {
        return Geometry.offsetY(offset);
    }

    public static long i(long a, long b) {
        return Geometry.offsetPlus(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof app.geometry.PackedOffset && ((app.geometry.PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
