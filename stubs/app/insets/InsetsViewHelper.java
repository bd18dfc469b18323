// Stand-in for androidx.core's ViewCompat.Api21Impl.callCompatInsetAnimationCallback (not served here) under a
// made-up name: below API 30 a view's compat window insets animation callback (a View.OnApplyWindowInsetsListener
// kept for the view) gets each insets dispatch first.
package app.insets;

import android.view.View;
import android.view.WindowInsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class InsetsViewHelper {
    /** The compat animation callback of each view (androidx.core keeps it in a view tag). */
    static final Map<View, View.OnApplyWindowInsetsListener> CALLBACKS = Collections.synchronizedMap(new WeakHashMap<>());

    private InsetsViewHelper() {
    }

    public static void bind(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener callback = CALLBACKS.get(view);
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }
}
