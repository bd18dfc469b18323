/*
 * Both variants first pop the ChatStack to its root. Variant 0 then launches a SessionJob for the
 * session through m4.C_2, while any other variant stops the session directly. A_2.a is returned
 * either way.
 */
package app.accounttransfer;

import N3.A_2;

import app.sync.AppSession;

import m4.C_2;
import m4.K_2;

import social.ChatStack;

public final class LaunchAction implements a4.a {
    public final int variant;
    public final ChatStack navigator;
    public final AppSession session;

    public LaunchAction(ChatStack chatStack, AppSession appSession, int i) {
        this.variant = i;
        this.navigator = chatStack;
        this.session = appSession;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        A_2 unit = A_2.a;
        AppSession appSession = this.session;
        ChatStack chatStack = this.navigator;
        switch (i) {
            case 0:
                // Navigation is reset before the session is touched, in both branches.
                ChatStack.popToRoot(chatStack);
                t4.e_2 dispatcher = K_2.a;
                C_2.u(C_2.b(t4.d_2.c), null, null, new SessionJob(appSession, null), 3);
                break;
            default:
                ChatStack.popToRoot(chatStack);
                appSession.stopSession();
                break;
        }
        return unit;
    }
}
