// Stand-in for androidx.compose.ui.unit.Dp (a value class) boxed, under its shrunk name: the base of the one Dp box
// (unit.Dp, unit.BlurRadius are its subclasses; unit.BlurRadius is the concrete one); a is the value.
package J1;

public class e_2 {
    public final float a;

    protected e_2(float value) {
        this.a = value;
    }

    /** The box for a real boxed Dp (or a box of this family). */
    public static unit.BlurRadius of(Object dp) {
        if (dp == null || dp instanceof unit.BlurRadius) {
            return (unit.BlurRadius) dp;
        }
        return new unit.BlurRadius(dp instanceof e_2 ? ((e_2) dp).a : UnitBridge.dp((androidx.compose.ui.unit.Dp) dp));
    }

    /** A real state of Dp values (an animated Dp) in the State wrapper, whose values the code gets in this box. */
    public static F0.n0_2 state(androidx.compose.runtime.State<?> real) {
        return new F0.n0_2(real) {
            @Override
            public Object getValue() {
                return e_2.of(real.getValue());
            }

            @Override
            public Object read() {
                return getValue();
            }
        };
    }

    /** The real boxed Dp. */
    public androidx.compose.ui.unit.Dp real() {
        return UnitBridge.boxDp(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Float.compare(((e_2) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
