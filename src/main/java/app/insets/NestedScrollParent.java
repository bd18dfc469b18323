/*
 * Callbacks that a parent view implements to take part in nested scrolling with a child, each
 * tagged with a scroll type. onNestedPreScroll reports what it used through the consumed array.
 */
package app.insets;

import android.view.View;

public interface NestedScrollParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedPreScroll(int dx, int dy, int type, int[] consumed);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);
}
