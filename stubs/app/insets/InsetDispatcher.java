// Stand-in for androidx.core's ViewCompat insets listener setter under a made-up name: hands the listener on to the
// platform View (kind is the static the shrunk code reads first).
package app.insets;

import android.view.View;

public final class InsetDispatcher {
    public static int kind;

    private InsetDispatcher() {
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
