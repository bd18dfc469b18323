// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (before API 30) under a made-up name: light bars
// through the decor view's system UI visibility flags.
package app.insets;

import android.view.View;
import android.view.Window;

public class InsetsControllerLegacy extends compat.ComposeMathUtils {
    private final Window window;

    public InsetsControllerLegacy(Window window) {
        this.window = window;
    }

    @SuppressWarnings("deprecation")
    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @SuppressWarnings("deprecation")
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @SuppressWarnings("deprecation")
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
