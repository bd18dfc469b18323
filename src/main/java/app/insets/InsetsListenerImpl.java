/*
 * Wraps each WindowInsets in a WindowInsetsWrapper, hands it to the stored listener and returns
 * the listener's result converted back. On API levels below 30, it also binds the insets to the
 * view and compares them with the last ones seen. After a change, it requests another insets pass.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerImpl implements View.OnApplyWindowInsetsListener {
    /**
     * Null until the first callback. On API 30 and later it is written but never compared.
     */
    public WindowInsetsWrapper lastInsets;
    public final ApplyInsetsListener listener;
    public final View view;

    public InsetsListenerImpl(View view, ApplyInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsWrapper insets = WindowInsetsWrapper.from(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        ApplyInsetsListener listener = this.listener;
        if (i < 30) {
            InsetsViewHelper.bind(windowInsets, this.view);
            // Unchanged insets are passed through without storing them again.
            if (insets.equals(this.lastInsets)) {
                return ((l0.Q_2) listener).a(view, insets).toWindowInsets();
            }
        }
        this.lastInsets = insets;
        WindowInsetsWrapper result = ((l0.Q_2) listener).a(view, insets);
        if (i >= 30) {
            return result.toWindowInsets();
        }
        int value = InsetsDefaults.value;
        // After new insets below API 30, another apply pass is requested. When the next insets are
        // identical, they take the early return above and the cycle stops.
        ViewCompatApi.requestApplyInsets(view);
        return result.toWindowInsets();
    }
}
