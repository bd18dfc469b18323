// Stand-in for androidx.compose.ui.unit.LayoutDirection (an enum) under a made-up name: the concrete class of the one
// LayoutDirection wrapper (see J1.k_2), one instance per real direction (Ltr, Rtl), so callers compare them by
// reference.
package unit;

public final class LayoutDirection extends J1.k_2 {
    public static final LayoutDirection Ltr = new LayoutDirection(androidx.compose.ui.unit.LayoutDirection.Ltr);
    public static final LayoutDirection Rtl = new LayoutDirection(androidx.compose.ui.unit.LayoutDirection.Rtl);

    private LayoutDirection(androidx.compose.ui.unit.LayoutDirection real) {
        super(real);
    }

    public static LayoutDirection of(Object direction) {
        if (direction == null || direction instanceof LayoutDirection) {
            return (LayoutDirection) direction;
        }
        return real(direction) == androidx.compose.ui.unit.LayoutDirection.Ltr ? Ltr : Rtl;
    }
}
