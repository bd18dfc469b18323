/*
 * Handles two kinds of input, chosen by kind. With kind 0 it takes a String, builds a ReplyRef
 * from the message in messageState if there is one, clears that state and starts a
 * SendReplyCoroutine. With any other kind it takes an Attachment and starts a
 * SendMessageContinuation. Both tasks get viewModel, text and replyState and are started on scope
 * through u.
 */
package app.chat.ui2;

import app.media.Attachment;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.ReplyRef;
import com.velrotix.klich.data.model.ChatMessage;

public final class MessageActionHandler implements a4.c_2 {
    public final int kind;
    public final m4.A_2 scope;
    public final F0.f0_2 messageState;
    public final ClientSession viewModel;
    public final String text;
    public final F0.f0_2 replyState;

    public MessageActionHandler(final m4.A_2 scope, final F0.f0_2 messageState, final ClientSession viewModel, final String text, final F0.f0_2 replyState, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.messageState = messageState;
        this.viewModel = viewModel;
        this.text = text;
        this.replyState = replyState;
    }

    @Override
    public final Object g(final Object o) {
        switch (kind) {
            case 0:
                final String s = (String) o;
                final F0.f0_2 messageState = this.messageState;
                final ChatMessage chatMessage = (ChatMessage) messageState.getValue();
                final ClientSession viewModel = this.viewModel;
                ReplyRef replyRef;
                // If messageState is empty, a null ReplyRef is passed to the coroutine.
                if (chatMessage != null) {
                    replyRef = viewModel.buildReplyRef(chatMessage);
                } else {
                    replyRef = null;
                }
                // The message is read before it is cleared, so the ReplyRef reflects what was set
                // when g was called.
                messageState.setValue(null);
                final SendReplyCoroutine sendReplyCoroutine = new SendReplyCoroutine(viewModel, this.text, s, replyRef, this.replyState, null);
                m4.C_2.u(this.scope, null, null, sendReplyCoroutine, 3);
                return N3.A_2.a;
            default:
                final Attachment attachment = (Attachment) o;
                // A null attachment starts nothing. messageState is handed to the task unchanged
                // and is not cleared here.
                if (attachment != null) {
                    final SendMessageContinuation sendMessageContinuation = new SendMessageContinuation(this.messageState, this.viewModel, this.text, attachment, this.replyState, null);
                    m4.C_2.u(this.scope, null, null, sendMessageContinuation, 3);
                }
                return N3.A_2.a;
        }
    }
}
