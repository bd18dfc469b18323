/*
 * Implements the unhandled-key-event callback. Its one method never returns normally: throw null
 * raises a NullPointerException to whoever dispatches the event.
 */
package app.insets;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventDispatcher implements View.OnUnhandledKeyEventListener {
    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        throw null;
    }
}
