// Stand-in for androidx.compose.ui.unit.TextUnit's members under a made-up name: value of a packed TextUnit.
package unit;

public final class TextUnits {
    public static float value(long textUnit) {
        return J1.UnitBridge.value(textUnit);
    }
}
