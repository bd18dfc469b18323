/*
 * Implements a Producer that clears a loading flag and then starts work for one sticker pack,
 * using one of two launch paths chosen by the constructor. The mode field records which
 * constructor built the object, and produce branches on it: mode 0 builds a FlagUpdater and mode 1
 * builds an ActionTask. Each path receives the session, packId and messageState, and produce
 * returns N3.A_2.a in both branches.
 */
package app.chat.ui2;

import app.functional.Producer;
import app.sync.ClientSession;

public final class OnImageCloseListener implements Producer {

    /**
     * Set to 1 by the constructor that takes loading first and to 0 by the one that takes scope
     * first; produce treats any value other than 0 as the ActionTask path.
     */
    public final int mode;
    public final F0.f0_2 loading;
    public final ClientSession session;
    /**
     * The pack identifier given to whichever task produce builds, together with session.
     */
    public final String packId;
    /**
     * Launch scope for both paths; it is the first argument to m4.C_2.u in mode 0 and to
     * launchTracked otherwise.
     */
    public final m4.A_2 scope;
    public final F0.f0_2 messageState;

    public OnImageCloseListener(F0.f0_2 loading,
            ClientSession session, String packId,
            r4.c_2 scope, F0.f0_2 messageState) {
        this.mode = 1;
        this.loading = loading;
        this.session = session;
        this.packId = packId;
        this.scope = scope;
        this.messageState = messageState;
    }

    public OnImageCloseListener(m4.A_2 scope,
            F0.f0_2 loading, ClientSession session,
            String packId, F0.f0_2 messageState) {
        this.mode = 0;
        this.scope = scope;
        this.loading = loading;
        this.session = session;
        this.packId = packId;
        this.messageState = messageState;
    }

    @Override
    public final Object produce() {
        // Both branches set loading to false before they start work. Mode 0 hands a FlagUpdater to
        // m4.C_2.u. Any other mode hands an ActionTask to FlowUtils.launchTracked with messageState as its busy flag.
        switch (this.mode) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.loading.setValue(bool);
                FlagUpdater updater = new FlagUpdater(
                        this.messageState, this.session, null,
                        this.packId);
                m4.C_2.u(
                        this.scope, null, null, updater, 3);
                return N3.A_2.a;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.loading.setValue(bool2);
                ActionTask task = new ActionTask(
                        this.session, this.packId, null, 1);
                app.util.FlowUtils.launchTracked(this.scope,
                        this.messageState, task);
                return N3.A_2.a;
        }
    }
}
