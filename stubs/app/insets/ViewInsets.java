// Stand-in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback under a made-up name: hands the callback
// on to the platform View (API 30+).
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
