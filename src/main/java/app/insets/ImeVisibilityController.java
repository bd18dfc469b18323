/*
 * Extends a1.c_2 to hide and show the soft keyboard through the WindowInsetsController of the
 * attached view. When no controller is available, it falls back to the superclass. view may be
 * null, and both methods check it before use.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends a1.c_2 {
    /**
     * Assigned from outside after construction. While it is null, G goes straight to the
     * superclass and N only calls super.N.
     */
    public View view;

    public ImeVisibilityController(int i, Object obj) {
        super(i, obj);
    }

    // Hides the soft keyboard.
    @Override // a1.c_2
    public final void G() {
        View view = this.view;
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            // The flag starts false and is shared with ControllableInsetsListener; if it is still
            // false right after the listener is added, the InputMethodManager is also asked to
            // hide the input.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ControllableInsetsListener insetsListener = new ControllableInsetsListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsListener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before the insets are hidden, so it exists only for the
            // duration of this call.
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        // Reached only when there is no view or the view has no insets controller.
        super.G();
    }

    // Shows the soft keyboard.
    @Override // a1.c_2
    public final void N() {
        View view = this.view;
        // Below API 33, isActive is queried on the input method manager and its result is
        // discarded.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // super.N runs in every case, after the controller's show when there is a controller.
        super.N();
    }
}
