/*
 * Runs one of two actions when b() is called, chosen by the mode the constructor fixed. The
 * constructor taking the session state first gives mode 1, and the one taking the scope first
 * gives mode 0. Mode 0 writes a checking message into the status state and hands a SessionCheckJob
 * to m4.C_2.u. Mode 1 sets the status state to true and hands a ForceUpdateCheck to m4.C_2.u
 * together with t4.d_2.c.
 */
package app.chat.ui2;

import app.session.ForceUpdateCheck;
import app.session.SessionState;
import app.text.Messages;

public final class LoadAction implements a4.a {
    public final int mode;

    public final SessionState verifier;

    public final m4.A_2 scope;

    /**
     * Holds a message in mode 0 but a Boolean in mode 1, so whoever reads it must know which
     * constructor built this action.
     */
    public final F0.f0_2 statusState;

    public LoadAction(SessionState sessionState, r4.c_2 coroutineScope, F0.f0_2 mutableState) {
        this.mode = 1;
        verifier = sessionState;
        scope = coroutineScope;
        statusState = mutableState;
    }

    public LoadAction(m4.A_2 coroutineScope, F0.f0_2 mutableState, SessionState sessionState) {
        this.mode = 0;
        scope = coroutineScope;
        statusState = mutableState;
        verifier = sessionState;
    }

    @Override
    public Object b() {
        N3.A_2 unit = N3.A_2.a;
        m4.A_2 coroutineScope = scope;
        SessionState sessionState = verifier;
        F0.f0_2 mutableState = statusState;
        switch (this.mode) {
            case 0:
                mutableState.setValue(Messages.of("проверяем…"));
                m4.C_2.u(coroutineScope, null, null, new SessionCheckJob(sessionState, mutableState, null), 3);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                // Throws NullPointerException when the session state is null, after the status
                // state has already been written but before any job is handed to m4.C_2.u.
                sessionState.getClass();
                b4.i_2.e(coroutineScope, "scope");
                t4.e_2 defaultDispatcher = m4.K_2.a;
                m4.C_2.u(coroutineScope, t4.d_2.c, null, new ForceUpdateCheck(sessionState, null), 2);
                return unit;
        }
    }
}
