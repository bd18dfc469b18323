// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 under a made-up name: light bars through the
// platform WindowInsetsController of the window (API 30+).
package app.insets;

import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends compat.ComposeMathUtils {
    private final Window window;

    public InsetsControllerApi30(Window window) {
        this.window = window;
    }

    private void setAppearance(int mask, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }

    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
