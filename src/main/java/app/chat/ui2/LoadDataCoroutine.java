package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.LeaveGroupKt;
import app.sync.StateUpdater;
import app.sync.StateUpdater2;
import com.velrotix.klich.common.model.GroupMember;
import java.util.List;
import social.ChatStack;

/**
 * Group jobs run behind the caller busy flag, picked by kind. Kind 0 leaves the group on the
 * default dispatcher and then clears the chat stack back to its root, so the stack stays if
 * leaving throws. Kind 1 adds the selected contacts (target: the list of their ids) to the group,
 * kind 2 removes the member in target; both go out as a new group state (reconnectPeer).
 */
public final class LoadDataCoroutine extends T3.i_2 implements a4.c_2 {
    public final int kind;
    public int label;
    public final ClientSession repository;
    public final String chatId;
    public final Object stack;

    public LoadDataCoroutine(ClientSession repository, String chatId, Object stack, R3.d_2 continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.repository = repository;
        this.chatId = chatId;
        this.stack = stack;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new LoadDataCoroutine(this.repository, this.chatId, this.stack, continuation, this.kind);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return j((R3.d_2) R3.ContinuationWrapper.of(continuation), null);
    }

    @Override
    public final Object g(Object obj) {
        return ((LoadDataCoroutine) j((R3.d_2) obj, null)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                final ClientSession repository = this.repository;
                final String chatId = this.chatId;
                this.label = 1;
                if (this.kind != 0) {
                    a4.c_2 update = this.kind == 1 ? new StateUpdater(repository, (List) this.stack, 4) : (a4.c_2) new StateUpdater2(((GroupMember) this.stack).peerId, 16)::apply;
                    if (repository.reconnectPeer(chatId, update, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return N3.A_2.a;
                }
                if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function2) (scope, continuation) -> LeaveGroupKt.leaveGroup(repository, chatId, (kotlin.coroutines.Continuation) continuation), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                if (this.kind != 0) {
                    return N3.A_2.a;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ChatStack.popToRoot((ChatStack) this.stack);
        return N3.A_2.a;
    }
}
