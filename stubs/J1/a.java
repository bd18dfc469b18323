// Stand-in for androidx.compose.ui.unit.Constraints's members under its shrunk name: hasBoundedWidth (d),
// hasBoundedHeight (c), maxWidth (h) and maxHeight (g) of packed constraints, from the real class.
package J1;

public class a {
    public static boolean d(long constraints) {
        return UnitBridge.hasBoundedWidth(constraints);
    }

    public static boolean c(long constraints) {
        return UnitBridge.hasBoundedHeight(constraints);
    }

    public static int h(long constraints) {
        return UnitBridge.maxWidth(constraints);
    }

    public static int g(long constraints) {
        return UnitBridge.maxHeight(constraints);
    }
}
