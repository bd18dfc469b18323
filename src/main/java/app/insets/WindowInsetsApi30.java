/*
 * Static helpers for insets classes added in API 30. They build animation bounds and a
 * WindowInsetsAnimation, and set insets for a type mask on a WindowInsets.Builder. doNothing has
 * an empty body.
 */
package app.insets;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsApi30 {
    public static void doNothing() {
    }

    /**
     * insets is the lower bound and insets2 the upper bound, in the framework constructor's order.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
