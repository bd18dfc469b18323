/*
 * Sends one sticker as a coroutine and turns any failure into text. m calls sendStickerMessage
 * with the chat, pack, item and reply reference, and suspends while the call is pending. Afterward
 * it writes the failure's message into errorState. Nothing is written on success, so an earlier
 * message left in errorState is not cleared here.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.ReplyRef;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;
import kotlin.coroutines.Continuation;

/**
 * Sends a sticker picked from a pack into chatId, as a reply when replyRef is set. Errors do not
 * propagate from here: a failure only sets errorState to its message, which may be null.
 */
public final class AddStickerCoroutine extends T3.i_2 implements a4.e_2 {
    public final ClientSession repository;
    public final String chatId;
    public final StickerPack pack;
    public final PackItem item;
    public final ReplyRef replyRef;
    public final MutableState errorState;
    public int label;

    public AddStickerCoroutine(ClientSession repository, String chatId, StickerPack pack, PackItem item, ReplyRef replyRef,
            MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
        this.pack = pack;
        this.item = item;
        this.replyRef = replyRef;
        this.errorState = errorState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((AddStickerCoroutine) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // j ignores the receiver, and each copy starts at label 0 with the same arguments.
        return new AddStickerCoroutine(this.repository, this.chatId, this.pack, this.item, this.replyRef, this.errorState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    // label is set before the call so that a suspended call resumes into case 1.
                    this.label = 1;
                    Object sent = this.repository.sendStickerMessage(this.chatId, this.pack, this.item, this.replyRef, this);
                    if (sent == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    // Only exceptions thrown before the call first suspends are caught here.
                    failure = th;
                }
                break;
            case 1:
                // On resumption, the failure is whatever N3.m_2.a gives for the resumed value, and
                // it is handled the same way as a caught one.
                failure = N3.m_2.a(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure != null) {
            // getMessage may return null, so errorState can be set to null even when the send
            // failed.
            this.errorState.setValue(failure.getMessage());
        }
        return N3.A_2.a;
    }
}
