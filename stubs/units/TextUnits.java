// Stand-in for androidx.compose.ui.unit.TextUnitKt's sp under a made-up name: packed sp TextUnits.
package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }
}
