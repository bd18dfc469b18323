/*
 * On b, clears draftState and then starts a DraftTask on scope through u, carrying notify,
 * viewModel, the chat and inputState.
 */
package app.chat.ui2;

import social.Chat;
import app.sync.ClientSession;

public final class ClearDraftAction implements a4.a {
    public final m4.A_2 scope;
    public final F0.f0_2 draftState;
    public final boolean notify;
    public final ClientSession viewModel;
    public final Chat chatRef;
    public final F0.f0_2 inputState;

    public ClearDraftAction(r4.c_2 scope, F0.f0_2 draftState, boolean notify, ClientSession viewModel, Chat chatRef, F0.f0_2 inputState) {
        this.scope = scope;
        this.draftState = draftState;
        this.notify = notify;
        this.viewModel = viewModel;
        this.chatRef = chatRef;
        this.inputState = inputState;
    }

    @Override
    public final Object b() {
        // draftState is nulled before the task is created, so the state is already empty when
        // DraftTask is started.
        this.draftState.setValue(null);
        Chat chat = this.chatRef;
        F0.f0_2 inputState = this.inputState;
        boolean notify = this.notify;
        ClientSession viewModel = this.viewModel;
        DraftTask draftCoroutine = new DraftTask(notify, viewModel, chat, inputState, null);
        m4.C_2.u(this.scope, null, null, draftCoroutine, 3);
        return N3.A_2.a;
    }
}
