package app.session;

/**
 * The update banner's retry ("Повторить", kind 0, the one built): the user's update runs again on
 * the IO dispatcher (ForceUpdateCheck: a forced check, then the download).
 */
public final class TaskDispatcher implements a4.a {
    public final int kind;
    public final SessionState session;
    public final r4.c_2 scope;

    public TaskDispatcher(SessionState session, int kind, r4.c_2 scope) {
        this.kind = kind;
        this.session = session;
        this.scope = scope;
    }

    @Override
    public final Object b() {
        m4.C_2.u(this.scope, t4.d_2.c, null, new ForceUpdateCheck(this.session, null), 2);
        return N3.A_2.a;
    }
}
