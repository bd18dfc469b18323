// Stand-in for androidx.compose.material3's SwitchDefaults.colors under the made-up name app.controls.SwitchStyles: hands on to C0 (see there).
package app.controls;

public final class SwitchStyles {
    public static C0.r0_2 colors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor,
            long uncheckedBorderColor, Object composer, int defaults) {
        return C0.h0_2.e(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, composer,
                defaults);
    }
}
