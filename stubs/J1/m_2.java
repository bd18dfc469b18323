// Stand-in for androidx.compose.ui.unit.TextUnit's statics under its shrunk name: b is the unit types (Unspecified,
// Sp, Em), c the value of a packed TextUnit, from the real class.
package J1;

import androidx.compose.ui.unit.TextUnitType;

public final class m_2 {
    public static final n_2[] b;

    static {
        TextUnitType[] types = UnitBridge.textUnitTypes();
        b = new n_2[types.length];
        for (int i = 0; i < types.length; i++) {
            b[i] = new n_2(types[i]);
        }
    }

    public static float c(long textUnit) {
        return UnitBridge.value(textUnit);
    }
}
