/*
 * Static wrappers that forward to a View's insets methods: dispatching insets through the
 * hierarchy, applying them to the view itself, and requesting a new insets pass.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatApi {
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
