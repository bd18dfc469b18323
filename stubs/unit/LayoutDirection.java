// Stand-in for androidx.compose.ui.unit.LayoutDirection (an enum) under a made-up name: one instance per real
// direction (Ltr, Rtl), so callers compare them by reference.
package unit;

public final class LayoutDirection {
    public static final LayoutDirection Ltr = new LayoutDirection(androidx.compose.ui.unit.LayoutDirection.Ltr);
    public static final LayoutDirection Rtl = new LayoutDirection(androidx.compose.ui.unit.LayoutDirection.Rtl);

    public final androidx.compose.ui.unit.LayoutDirection real;

    private LayoutDirection(androidx.compose.ui.unit.LayoutDirection real) {
        this.real = real;
    }

    public static LayoutDirection of(Object direction) {
        if (direction == null || direction instanceof LayoutDirection) {
            return (LayoutDirection) direction;
        }
        return direction == androidx.compose.ui.unit.LayoutDirection.Ltr ? Ltr : Rtl;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
