/*
 * Turns one picked MessageAction into state writes for a single message. Each call first clears
 * selectedMessage. It then sets one or two target states, copies text, or starts a deletion job.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.DeleteMessagesCoroutine;
import com.velrotix.klich.data.model.ChatMessage;

/**
 * What a message's action menu does with the entry picked (a MessageAction). The menu closes
 * first; reply, edit and forward set their target, copy puts the text on the clipboard, delete for
 * me deletes at once (off the main thread), delete for everyone asks first through the delete
 * target.
 */
public final class ChatMessageHandler implements a4.c_2 {
    public final ChatMessage message;
    public final F0.f0_2 selectedMessage;
    public final p1.c0_2 clipboard;
    public final m4.A_2 scope;
    public final F0.f0_2 replyTarget;
    public final F0.f0_2 editTarget;
    public final F0.f0_2 forwardTarget;
    public final F0.f0_2 deleteTarget;
    public final ClientSession repository;
    public final String chatId;

    public ChatMessageHandler(ChatMessage chatMessage, F0.f0_2 selectedMessage, p1.c0_2 clipboard, m4.A_2 scope, F0.f0_2 replyTarget, F0.f0_2 editTarget, F0.f0_2 forwardTarget, F0.f0_2 deleteTarget, ClientSession chatRepository, String chatId) {
        this.message = chatMessage;
        this.selectedMessage = selectedMessage;
        this.clipboard = clipboard;
        this.scope = scope;
        this.replyTarget = replyTarget;
        this.editTarget = editTarget;
        this.forwardTarget = forwardTarget;
        this.deleteTarget = deleteTarget;
        this.repository = chatRepository;
        this.chatId = chatId;
    }

    @Override
    public final Object g(Object obj) {
        MessageAction action = (MessageAction) obj;
        b4.i_2.e(action, "action");
        ChatMessage message = this.message;
        // This is cleared before the switch, so the menu closes whatever the action, including
        // actions that only start background work.
        this.selectedMessage.setValue(null);
        switch (action) {
            // Reply and edit clear each other, so at most one of the two targets is set after
            // either action. Forward leaves both as they are.
            case REPLY:
                this.editTarget.setValue(null);
                this.replyTarget.setValue(message);
                break;
            case COPY:
                ((androidx.compose.ui.platform.ClipboardManager) F0.d_2.unwrap(this.clipboard)).setText(new androidx.compose.ui.text.AnnotatedString(message.text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                break;
            case EDIT:
                this.replyTarget.setValue(null);
                this.editTarget.setValue(message);
                break;
            case FORWARD:
                this.forwardTarget.setValue(message);
                break;
            case DELETE_ME:
                // Deletion runs in scope on the IO dispatcher with a one-element id list for this
                // chat. The handler returns at once and does not wait for the job.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, r4.c_2.block(new DeleteMessagesCoroutine(this.repository, null, this.chatId, java.util.Collections.singletonList(message.messageId), false)));
                break;
            default:
                // Every action not listed above, delete for everyone among them, only sets
                // deleteTarget. Nothing is deleted here.
                this.deleteTarget.setValue(message);
                break;
        }
        return N3.A_2.a;
    }
}
