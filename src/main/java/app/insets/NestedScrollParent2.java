/*
 * Adds an onNestedScroll form that also reports the distance the parent consumed through an array.
 */
package app.insets;

import android.view.View;

public interface NestedScrollParent2 extends NestedScrollParent {
    void onNestedScrollConsumed(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
