/*
 * Forwards haptic requests to the wrapped view, but only codes 0 and 9 reach it; any other code,
 * such as 3, is ignored.
 */
package haptics;

import android.view.View;

public final class HapticHelper implements HapticFeedbackPerformer {
    public final View view;

    public HapticHelper(final View view) {
        this.view = view;
    }

    public final void performHaptic(final int n) {
        final boolean b = n == 0;
        final View view = this.view;
        if (b) {
            view.performHapticFeedback(0);
        }
        else if (n == 9) {
            view.performHapticFeedback(9);
        }
    }
}
