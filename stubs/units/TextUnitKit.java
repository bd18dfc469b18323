// Stand-in for androidx.compose.ui.unit.TextUnitKt's helpers under a made-up name: the specified-unit check of
// TextUnit arithmetic (checkSpecified) and pack(unitType, value).
package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnitKit {
    public static void checkSpecified(long textUnit) {
        J1.UnitBridge.checkSpecified(textUnit);
    }

    public static long pack(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
