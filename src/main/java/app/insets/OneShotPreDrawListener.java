/*
 * Runs an action once, just before the view's next draw, then removes itself from both the tree
 * observer and the view's attach-state callbacks. The stored observer is refreshed on each attach.
 * Nothing here registers the listener; the caller must add it to both.
 */
package app.insets;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable runnable;
    /**
     * Replaced on each attach. It may be dead when used, which is why every removal checks isAlive
     * first.
     */
    public ViewTreeObserver viewTreeObserver;
    public final View view;

    public OneShotPreDrawListener(View view, G.f_2 action) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.runnable = action;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        boolean isAlive = this.viewTreeObserver.isAlive();
        View view = this.view;
        // A dead observer can no longer be changed, so removal goes through the view's current
        // observer instead.
        if (isAlive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        // Clean-up happens before the action runs, so a draw triggered by the action does not run
        // it again.
        this.runnable.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        boolean isAlive = this.viewTreeObserver.isAlive();
        View view2 = this.view;
        if (isAlive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Detaching before any draw removes both registrations, so the action does not run unless
        // the listener is registered again.
        view2.removeOnAttachStateChangeListener(this);
    }
}
