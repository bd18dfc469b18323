// Stand-in for an outlined Android 12 (API 31) call under its shrunk name: the blur behind a secure dialog's window.
// The shrunk call keeps only the window's params, so the radius is this stand-in's (a moderate blur).
package Q1;

import android.view.WindowManager;

public final class g_2 {
    private g_2() {
    }

    public static void C(WindowManager.LayoutParams params) {
        params.setBlurBehindRadius(24);
    }
}
