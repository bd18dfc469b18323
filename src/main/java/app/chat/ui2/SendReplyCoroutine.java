/*
 * Runs one sticker send as a resumable step machine. f copies it with j onto the given
 * continuation and runs m, which calls sendSticker at label 0 and, if that suspends, finishes at
 * label 1 when resumed. The caller builds the reply reference and it is passed on unchanged, null
 * included. The send's result is dropped.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.common.model.ReplyRef;

/**
 * Sends a sticker to the chat, as a reply when a message was selected. A failure writes its
 * message (null when it has none) to the error state.
 */
public final class SendReplyCoroutine extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final String chatId;
    public final String stickerId;
    public final ReplyRef replyRef;
    public final F0.f0_2 errorState;

    public SendReplyCoroutine(ClientSession repository, String chatId, String stickerId, ReplyRef replyRef, F0.f0_2 errorState, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
        this.stickerId = stickerId;
        this.replyRef = replyRef;
        this.errorState = errorState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SendReplyCoroutine(this.repository, this.chatId, this.stickerId, this.replyRef, this.errorState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SendReplyCoroutine) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    // Set before the call so that a resume after suspension lands in case 1
                    // instead of sending again.
                    this.label = 1;
                    if (this.repository.sendSticker(this.chatId, this.stickerId, this.replyRef, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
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
