/*
 * Runs one send or edit of a chat message as a resumable step machine. f makes a copy bound to the
 * given continuation with j and runs that copy's m from the start. m uses label to tell a first
 * run (0) from a resume after the send or edit suspended (1). The three state fields are written
 * only when the try block fails, and the result of the send or edit is dropped.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.EditMessageAction;
import com.velrotix.klich.common.model.ReplyRef;
import com.velrotix.klich.data.model.ChatMessage;

/**
 * Sends the typed text, as a reply when a reply target was set, or, with a message being edited,
 * saves the edit (on the default dispatcher). On failure the message shows and the draft text and
 * reply target are put back so the user can retry; cancellation restores them too.
 */
public final class SendMessage extends T3.i_2 implements a4.e_2 {
    /**
     * 0 before the first step and 1 once the send or edit has started; it is set before that call
     * so that a resume lands in case 1 instead of sending again.
     */
    public int label;
    public final ChatMessage message;
    public final ClientSession repository;
    public final String chatId;
    public final String text;
    public final ChatMessage replyTarget;
    public final F0.f0_2 errorState;
    /**
     * Holds the draft text of the input field; on failure text is written back into it.
     */
    public final F0.f0_2 chatState;
    public final F0.f0_2 replyState;

    public SendMessage(ChatMessage message, ClientSession repository, String chatId, String text, ChatMessage replyTarget, F0.f0_2 errorState, F0.f0_2 chatState, F0.f0_2 replyState, R3.d_2 continuation) {
        super(2, continuation);
        this.message = message;
        this.repository = repository;
        this.chatId = chatId;
        this.text = text;
        this.replyTarget = replyTarget;
        this.errorState = errorState;
        this.chatState = chatState;
        this.replyState = replyState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SendMessage(this.message, this.repository, this.chatId, this.text, this.replyTarget, this.errorState, this.chatState, this.replyState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SendMessage) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    // A null message means a new message. Otherwise message names the one being
                    // edited by its messageId, and replyTarget plays no part in what is sent.
                    if (this.message == null) {
                        ReplyRef replyRef = this.replyTarget != null ? this.repository.buildReplyRef(this.replyTarget) : null;
                        obj = this.repository.sendText(this.chatId, this.text, replyRef, this);
                    } else {
                        obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), r4.c_2.block(new EditMessageAction(this.repository, this.chatId, this.message.messageId, this.text, null)), this);
                    }
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    z.c_2.z(obj);
                    break;
                default:
                    // Any other label throws here, inside the try, so its text also ends up in
                    // errorState.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
            this.errorState.setValue(th.getMessage());
            this.chatState.setValue(this.text);
            this.replyState.setValue(this.replyTarget);
        }
        return N3.A_2.a;
    }
}
