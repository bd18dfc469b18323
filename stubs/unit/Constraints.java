// Stand-in for androidx.compose.ui.unit.Constraints (a value class) boxed, under the made-up name unit.Constraints:
// value is the packed constraints.
package unit;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /** The box for a real boxed Constraints (or this box). */
    public static Constraints of(Object constraints) {
        if (constraints == null || constraints instanceof Constraints) {
            return (Constraints) constraints;
        }
        return new Constraints(J1.UnitBridge.constraints((androidx.compose.ui.unit.Constraints) constraints));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
