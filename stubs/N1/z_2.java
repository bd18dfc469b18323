// Stand-in for androidx.compose.ui.window.DialogProperties under its shrunk name: (flags, dismissOnBackPress,
// dismissOnClickOutside, usePlatformDefaultWidth, decorFitsSystemWindows) as the code builds it; real is the desktop
// DialogProperties with the choices it has. The Android window flags and decorFitsSystemWindows have no desktop
// counterpart and are only kept.
package N1;

import androidx.compose.ui.window.DialogProperties;

public final class z_2 {
    public final int flags;
    public final boolean decorFitsSystemWindows;
    public final DialogProperties real;

    public z_2(int flags, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows) {
        this.flags = flags;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        this.real = new DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }
}
