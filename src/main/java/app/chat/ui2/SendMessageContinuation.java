/*
 * Runs one media send as a resumable step machine. f copies it with j onto the given continuation
 * and runs m, which starts at label 0 and, if sendMedia suspends, resumes at label 1 with nothing
 * left to do. draft holds the selected reply target, not text. errorState receives only a
 * failure's message, and the send's result is dropped.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.media.Attachment;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.ReplyRef;
import com.velrotix.klich.data.model.ChatMessage;

/**
 * Sends a picked file or a voice recording to the chat, as a reply when a message is selected. The
 * reply reference is built before the selection is cleared, and the selection stays cleared even
 * if sending fails; a failure shows its message.
 */
public final class SendMessageContinuation extends T3.i_2 implements a4.e_2 {
    public int label;
    public final MutableState draft;
    public final ClientSession repository;
    public final String chatId;
    public final Attachment attachment;
    public final MutableState errorState;

    public SendMessageContinuation(MutableState draft, ClientSession repository, String chatId, Attachment attachment, MutableState errorState, R3.d_2 continuation) {
        super(2, continuation);
        this.draft = draft;
        this.repository = repository;
        this.chatId = chatId;
        this.attachment = attachment;
        this.errorState = errorState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SendMessageContinuation(this.draft, this.repository, this.chatId, this.attachment, this.errorState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SendMessageContinuation) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    // The target is read and turned into a ReplyRef first, because the clear just
                    // below would lose it. If building the ReplyRef fails, the clear has not run
                    // yet, so the selection stays.
                    ChatMessage replyTo = (ChatMessage) this.draft.getValue();
                    ReplyRef reply = replyTo != null ? this.repository.buildReplyRef(replyTo) : null;
                    this.draft.setValue(null);
                    Attachment attachment = this.attachment;
                    this.label = 1;
                    // The file's bytes are read in full here, before sendMedia is called. A
                    // failure while reading also lands in the catch, after the selection is
                    // already gone.
                    if (this.repository.sendMedia(this.chatId, attachment.name, attachment.mimeType, (byte[]) attachment.read.invoke(), 0, 0, reply, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                case 1:
                    z.c_2.z(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
            this.errorState.setValue(th.getMessage());
        }
        return N3.A_2.a;
    }
}
