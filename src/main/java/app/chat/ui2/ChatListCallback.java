/*
 * Receives a List as its single argument and passes it, with the stored scope, state and snapshot,
 * to ChatUtils.showAttachmentSheet, then returns N3.A_2.a. Every variant value runs the same
 * calls, so variant does not change the outcome.
 */
package app.chat.ui2;

import java.util.List;

public final class ChatListCallback implements a4.c_2 {
    public final int variant;
    public final m4.A_2 scope;
    public final F0.f0_2 state;
    public final P0.q_2 snapshot;

    public ChatListCallback(m4.A_2 coroutineScope, F0.f0_2 mutableState, P0.q_2 snapshot, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.snapshot = snapshot;
    }

    @Override
    public final Object g(Object obj) {
        int variant = this.variant;
        // The cast throws ClassCastException for a non-List argument before any branch runs, while
        // null passes the cast.
        List list = (List) obj;
        switch (variant) {
            case 0:
                b4.i_2.e(list, "it");
                ChatUtils.showAttachmentSheet(this.scope, this.state, this.snapshot, list);
                break;
            case 1:
                b4.i_2.e(list, "it");
                ChatUtils.showAttachmentSheet(this.scope, this.state, this.snapshot, list);
                break;
            default:
                b4.i_2.e(list, "it");
                ChatUtils.showAttachmentSheet(this.scope, this.state, this.snapshot, list);
                break;
        }
        return N3.A_2.a;
    }
}
