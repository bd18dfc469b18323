/*
 * A one-shot suspend job over a chat's focus text: it either fills the input or sends the text,
 * and it suspends only while sending. j makes a fresh copy bound to a continuation, f runs that
 * copy through m, and label records whether the send has already started.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import social.Chat;

/**
 * What happens to text handed to a chat from outside (the Chat's focus) once its banner is closed:
 * with notify it is sent to the chat, otherwise it goes into the input to be edited first.
 */
public final class DraftTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final boolean notify;
    public final ClientSession viewModel;
    public final Chat chat;
    public final F0.f0_2 inputState;

    public DraftTask(boolean notify, ClientSession viewModel, Chat chat, F0.f0_2 inputState, R3.d_2 continuation) {
        super(2, continuation);
        this.notify = notify;
        this.viewModel = viewModel;
        this.chat = chat;
        this.inputState = inputState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new DraftTask(this.notify, this.viewModel, this.chat, this.inputState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DraftTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                String text = this.chat.focus;
                // With no focus text there is nothing to place or send.
                if (text == null) {
                    return N3.A_2.a;
                }
                if (!this.notify) {
                    // Only the input changes here; nothing is sent and the job does not suspend.
                    this.inputState.setValue(text);
                    return N3.A_2.a;
                }
                // Set before the call, so a resume after suspension enters case 1 instead of
                // sending the text a second time.
                this.label = 1;
                if (this.viewModel.sendText(this.chat.peerId, text, null, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            default:
                // Any label other than 0 or 1 is a resume that never had a start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}
