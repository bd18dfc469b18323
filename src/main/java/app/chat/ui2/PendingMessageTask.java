/*
 * Deletes one chat message chosen earlier in a dialog: m reads the delete target and the
 * for-everyone switch, clears the target, then suspends on the deletion run on the IO dispatcher;
 * g and create each start a fresh copy bound to a new continuation.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.DeleteMessagesCoroutine;
import com.velrotix.klich.data.model.ChatMessage;

/**
 * The delete dialog's confirm (behind the caller's busy flag): the message waiting in the delete
 * target is deleted, for the contact too when the dialog's switch says so, off the main thread;
 * the target is cleared first.
 */
public final class PendingMessageTask extends T3.i_2 implements a4.c_2 {
    public int label;
    public final ClientSession viewModel;
    public final String chatId;
    /**
     * Holds the message to delete; null means no deletion is waiting.
     */
    public final F0.f0_2 deleteTarget;
    public final F0.f0_2 forEveryoneState;

    public PendingMessageTask(ClientSession viewModel, String chatId, F0.f0_2 deleteTarget, F0.f0_2 forEveryoneState, R3.d_2 continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.deleteTarget = deleteTarget;
        this.forEveryoneState = forEveryoneState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PendingMessageTask(this.viewModel, this.chatId, this.deleteTarget, this.forEveryoneState, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return j((R3.d_2) R3.ContinuationWrapper.of(continuation), null);
    }

    @Override
    public final Object g(Object obj) {
        return ((PendingMessageTask) j((R3.d_2) obj, null)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                ChatMessage message = (ChatMessage) this.deleteTarget.getValue();
                // An empty target ends the run without reading the switch or starting any work.
                if (message == null) {
                    return N3.A_2.a;
                }
                // The switch is read into a local before the target is cleared and the run
                // suspends, so later changes to it do not affect this deletion.
                boolean forEveryone = ((Boolean) this.forEveryoneState.getValue()).booleanValue();
                // Clearing before suspending means a run started while this deletion is in
                // progress finds null and returns at once.
                this.deleteTarget.setValue(null);
                this.label = 1;
                // Only this one message id is passed, as a single-element list, together with the
                // chat id and the switch value.
                if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), r4.c_2.block(new DeleteMessagesCoroutine(this.viewModel, null, this.chatId, java.util.Collections.singletonList(message.messageId), forEveryone)), this) == coroutineSingletons) {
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
        return N3.A_2.a;
    }
}
