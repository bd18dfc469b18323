// Stand-in for androidx.compose.ui.unit.TextUnitType (a value class) boxed, under its shrunk name: holds the real box.
package J1;

import androidx.compose.ui.unit.TextUnitType;

public final class n_2 {
    public final TextUnitType real;

    public n_2(TextUnitType real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
