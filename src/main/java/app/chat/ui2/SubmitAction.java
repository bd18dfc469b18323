/*
 * A suspend block started through f. It calls AppHelpers.scrollToMessage once with the highlight,
 * the rows state, the message id and the list state. f never runs the instance itself: j makes a
 * fresh copy tied to the given continuation, and m drives that copy. m makes the call at label 0,
 * and a later run at label 1 just finishes.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.chat.media.AppHelpers;

/**
 * Jumps to a quoted message: hands the highlight state, the chat's rows, the message id and the
 * list state to AppHelpers.scrollToMessage.
 */
public final class SubmitAction extends T3.i_2 implements a4.e_2 {
    public int label;
    public final MutableState highlight;
    public final State messagesState;
    public final String messageId;
    public final m0.y_2 listState;

    public SubmitAction(MutableState highlight, State messagesState, R3.d_2 continuation, String messageId, m0.y_2 listState) {
        super(2, continuation);
        this.highlight = highlight;
        this.messagesState = messagesState;
        this.messageId = messageId;
        this.listState = listState;
    }

    /**
     * obj is dropped because this block keeps no receiver. Only the continuation differs between
     * copies.
     */
    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SubmitAction(this.highlight, this.messagesState, continuation, this.messageId, this.listState);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SubmitAction) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                // The label is raised before the call, so if scrollToMessage suspends, the next
                // run of m takes case 1 and does not scroll again.
                this.label = 1;
                if (AppHelpers.scrollToMessage(this.highlight, this.messagesState, this, this.messageId, this.listState) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}
