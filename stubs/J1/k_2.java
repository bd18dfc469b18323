// Stand-in for androidx.compose.ui.unit.LayoutDirection (an enum) under its shrunk name: the base of the one
// LayoutDirection wrapper; unit.LayoutDirection is its concrete class, with one instance per direction.
package J1;

import androidx.compose.ui.unit.LayoutDirection;

public class k_2 {
    public final LayoutDirection real;

    protected k_2(LayoutDirection real) {
        this.real = real;
    }

    /** The real direction behind one the code holds (this wrapper or a real one). */
    public static LayoutDirection real(Object direction) {
        return direction instanceof k_2 ? ((k_2) direction).real : (LayoutDirection) direction;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
