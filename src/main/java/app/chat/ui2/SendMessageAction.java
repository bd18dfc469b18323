/*
 * A click action whose behaviour depends on which constructor built it: the scope-first
 * constructor sets stage 0 and the other sets stage 1. Stage 0 takes the draft text and the
 * pending and editing messages, clears all three states and starts a SendMessage coroutine with
 * them. Stage 1 writes false into draftText and starts a PendingMessageTask through
 * FlowUtils.launchTracked together with sendingState.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.util.FlowUtils;
import com.velrotix.klich.data.model.ChatMessage;

public final class SendMessageAction implements a4.a {
    public final int stage;
    public final F0.f0_2 draftText;
    public final ClientSession viewModel;
    public final String chatId;
    public final F0.f0_2 pendingMessage;
    public final F0.f0_2 editingMessage;
    public final m4.A_2 scope;
    public final F0.f0_2 sendingState;

    public SendMessageAction(F0.f0_2 draftText, ClientSession viewModel, String chatId, F0.f0_2 pendingMessage, F0.f0_2 editingMessage, r4.c_2 scope, F0.f0_2 sendingState) {
        this.stage = 1;
        this.draftText = draftText;
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.pendingMessage = pendingMessage;
        this.editingMessage = editingMessage;
        this.scope = scope;
        this.sendingState = sendingState;
    }

    public SendMessageAction(m4.A_2 scope, F0.f0_2 draftText, F0.f0_2 pendingMessage, F0.f0_2 editingMessage, ClientSession viewModel, String chatId, F0.f0_2 sendingState) {
        this.stage = 0;
        this.scope = scope;
        this.draftText = draftText;
        this.pendingMessage = pendingMessage;
        this.editingMessage = editingMessage;
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.sendingState = sendingState;
    }

    @Override
    public final Object b() {
        switch (stage) {
            case 0:
                // Each state is read before it is cleared, so the coroutine gets the values
                // present at the click; draftText becomes the empty string and both messages
                // become null.
                String text = (String) this.draftText.getValue();
                this.draftText.setValue("");
                ChatMessage chatMessage = (ChatMessage) this.pendingMessage.getValue();
                this.pendingMessage.setValue(null);
                ChatMessage editing = (ChatMessage) this.editingMessage.getValue();
                this.editingMessage.setValue(null);
                // Besides the captured values, SendMessage also gets the draftText and
                // editingMessage states themselves, plus sendingState.
                SendMessage messageCoroutine = new SendMessage(chatMessage, this.viewModel, this.chatId, text, editing, this.sendingState, draftText, editingMessage, null);
                m4.C_2.u(this.scope, null, null, messageCoroutine, 3);
                return N3.A_2.a;
            default:
                // In stage 1, draftText is given a Boolean rather than text.
                this.draftText.setValue(Boolean.FALSE);
                PendingMessageTask pendingTask = new PendingMessageTask(this.viewModel, this.chatId, this.pendingMessage, this.editingMessage, null);
                FlowUtils.launchTracked(this.scope, this.sendingState, pendingTask);
                return N3.A_2.a;
        }
    }
}
