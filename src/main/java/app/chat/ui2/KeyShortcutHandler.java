/*
 * Handles key events: for one key combination with Ctrl or Meta held, it sets flag to true and
 * starts a PostLoader2 on the scope with the session, the sheet list and several states, then
 * reports the event as handled.
 */
package app.chat.ui2;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.compose.ComposeHelpers;
import app.sync.ClientSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class KeyShortcutHandler implements Function1 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState flag;
    public final ClientSession session;
    public final SnapshotStateList sheet;
    public final MutableState searchState;
    public final MutableState inputState;
    public final Function1 onSubmit;
    public final MutableState dialogState;
    public final MutableState pendingState;

    public KeyShortcutHandler(boolean enabled, CoroutineScope scope, MutableState flag, ClientSession session, SnapshotStateList sheet, MutableState searchState, MutableState inputState, Function1 onSubmit, MutableState dialogState, MutableState pendingState) {
        this.enabled = enabled;
        this.scope = scope;
        this.flag = flag;
        this.session = session;
        this.sheet = sheet;
        this.searchState = searchState;
        this.inputState = inputState;
        this.onSubmit = onSubmit;
        this.dialogState = dialogState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is a g1.b_2 whose field a is the Android KeyEvent being checked.
        KeyEvent e = ((g1.b_2) obj).a;
        Intrinsics.checkNotNullParameter(e, "e");
        Boolean handled = false;
        // Shortcut fires with Ctrl or Meta held
        if (ComposeHelpers.equalsInt(g1.c_2.v(e), 2) && g1.a.a(V.a.f(e.getKeyCode()), g1.a.i) && (e.isCtrlPressed() || e.isMetaPressed())) {
            // When disabled, the shortcut is still reported as handled, so it is consumed without
            // starting the loader.
            if (this.enabled) {
                // flag is set to true here and is also passed into PostLoader2.
                this.flag.setValue(Boolean.TRUE);
                PostLoader2 loader = new PostLoader2(this.session, this.sheet, this.searchState, this.inputState, this.onSubmit, this.dialogState, this.pendingState, this.flag, null);
                m4.C_2.u(this.scope, null, null, loader, 3);
            }
            handled = true;
        }
        // Returns false for any event that fails the check above.
        return handled;
    }
}
