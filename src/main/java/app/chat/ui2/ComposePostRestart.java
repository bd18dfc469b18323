package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Page;

/**
 * Set as the scope callback at the end of CommentsPanel.ComposePostScreen. It draws the editor again
 * with the same arguments and the caller's original flags.
 */
public final class ComposePostRestart implements a4.e_2 {
    public final ClientSession session;
    public final PlatformBridge platform;
    public final Page prePageObj;
    public final R0.q_2 modifier;
    public final a4.c_2 onPosted;
    public final int changed;

    public ComposePostRestart(ClientSession session, PlatformBridge platform, Page prePageObj, R0.q_2 modifier, a4.c_2 onPosted, int changed) {
        this.session = session;
        this.platform = platform;
        this.prePageObj = prePageObj;
        this.modifier = modifier;
        this.onPosted = onPosted;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        CommentsPanel.ComposePostScreen(this.session, this.platform, this.prePageObj, this.modifier, this.onPosted, composer,
                F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}
