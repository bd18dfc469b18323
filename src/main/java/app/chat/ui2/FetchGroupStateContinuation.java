/*
 * Creates a group from the new-group screen's state and then navigates to it. m reads the name,
 * the selection and the public flag, hands them to CreateGroupCoroutine on the IO dispatcher, and
 * suspends once. The returned GroupState supplies the conversation id for the chat that replaces
 * the screen. Any failure other than cancellation is written to errorState as its message and
 * leaves the stack untouched.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.CreateGroupCoroutine;
import com.velrotix.klich.common.model.GroupState;
import java.util.ArrayList;
import social.Chat;
import social.ChatStack;

/**
 * Creates the group from the new-group screen (name, picked contacts, public flag) off the main
 * thread. A failure shows its message and stays on the screen; success replaces the screen with
 * the new group's chat instead of stacking it.
 */
public final class FetchGroupStateContinuation extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final P0.q_2 selectedIds;
    public final F0.f0_2 nameState;
    public final F0.f0_2 publicState;
    public final ChatStack eventBus;
    public final F0.f0_2 errorState;

    public FetchGroupStateContinuation(ClientSession repository, P0.q_2 selectedIds, F0.f0_2 nameState, F0.f0_2 publicState, ChatStack eventBus, F0.f0_2 errorState, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.selectedIds = selectedIds;
        this.nameState = nameState;
        this.publicState = publicState;
        this.eventBus = eventBus;
        this.errorState = errorState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new FetchGroupStateContinuation(this.repository, this.selectedIds, this.nameState, this.publicState, this.eventBus, this.errorState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FetchGroupStateContinuation) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    // The states are read inside the try, so any failure sets the error and skips navigation.
                    String name = (String) this.nameState.getValue();
                    // Copied into a fresh ArrayList, so the group is created with the selection as
                    // it stood when the job started.
                    ArrayList memberIds = new ArrayList(this.selectedIds);
                    // A null public flag would throw on unboxing and end in the error branch
                    // below.
                    boolean isPublic = ((Boolean) this.publicState.getValue()).booleanValue();
                    this.label = 1;
                    obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), r4.c_2.block(new CreateGroupCoroutine(this.repository, null, name, memberIds, isPublic)), this);
                    if (obj == coroutineSingletons) {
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
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown before the general catch, so leaving the screen does not
            // show up as an error.
            throw e;
        } catch (Throwable th) {
            // getMessage can be null, and in that case the error state is set to null.
            this.errorState.setValue(th.getMessage());
            return N3.A_2.a;
        }
        GroupState group = (GroupState) obj;
        ChatStack eventBus = this.eventBus;
        // pop comes before push, so the new-group screen is gone and going back from the group
        // chat skips it.
        eventBus.pop();
        eventBus.push(new Chat(group.conversationId(), null));
        return N3.A_2.a;
    }
}
