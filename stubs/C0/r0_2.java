// Stand-in for androidx.compose.material3.SwitchColors under its shrunk name: holds the real colors.
package C0;

import androidx.compose.material3.SwitchColors;

public final class r0_2 {
    public final SwitchColors real;

    public r0_2(SwitchColors real) {
        this.real = real;
    }

    public static SwitchColors real(Object colors) {
        return colors instanceof r0_2 ? ((r0_2) colors).real : (SwitchColors) colors;
    }
}
