package app.accounttransfer;

import app.sync.AppSession;

/**
 * LaunchAction kind 0's job, started on the IO dispatcher after the navigation stack is cleared:
 * deletes the account through StateRefresher (RevokeDevices: the other devices revoked, the nicks
 * released, then AppSession.reset: the session stopped, this device's data deleted, the settings
 * kept).
 */
public final class SessionJob extends T3.i_2 implements a4.e_2 {
    public final AppSession session;
    public Object L$0;
    public int label;

    public SessionJob(AppSession appSession, R3.d_2 continuation) {
        super(2, continuation);
        this.session = appSession;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        SessionJob job = new SessionJob(this.session, continuation);
        job.L$0 = scope;
        return job;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((SessionJob) j((R3.d_2) continuation, scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        z.c_2.z(outcome);
        if (this.label == 0) {
            this.label = 1;
            return new StateRefresher(this.session).invoke((kotlinx.coroutines.CoroutineScope) this.L$0, this);
        }
        return N3.A_2.a;
    }
}
