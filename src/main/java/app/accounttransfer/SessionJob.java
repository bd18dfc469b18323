package app.accounttransfer;

import app.sync.AppSession;

/**
 * LaunchAction kind 0's job, started on the IO dispatcher after the navigation stack is cleared:
 * resets the app (AppSession.reset: the session stopped, this device's data deleted, the settings
 * kept).
 */
public final class SessionJob extends T3.i_2 implements a4.e_2 {
    public final AppSession session;

    public SessionJob(AppSession appSession, R3.d_2 continuation) {
        super(2, continuation);
        this.session = appSession;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        return new SessionJob(this.session, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((SessionJob) j((R3.d_2) continuation, scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        z.c_2.z(outcome);
        this.session.reset();
        return N3.A_2.a;
    }
}
