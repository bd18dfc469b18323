/*
 * Applies a caller-supplied GroupState update to one group and publishes the result. f builds a
 * fresh copy through j, runs m and returns Unit whatever m returns. m looks the group up on the
 * client and refuses if it is missing or already left. It then runs the update, stamps the result
 * with the next version, this account's peer id and the current time, checks the change through
 * O3.B_2.g and publishes it.
 */
package app.sync;

import app.vault.Codecs;
import app.vault.Vault;
import app.i18n.Messages;
import com.velrotix.klich.common.model.GroupState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LeaveGroup2 extends T3.i_2 implements a4.e_2 {
    public final ClientSession client;
    public final String groupId;
    public final a4.c_2 update;

    public LeaveGroup2(ClientSession client, String groupId, a4.c_2 update, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.groupId = groupId;
        this.update = update;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        LeaveGroup2 leaveGroup = (LeaveGroup2) j((Continuation) continuationObj, scope);
        Unit unit = Unit.INSTANCE;
        leaveGroup.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        return new LeaveGroup2(this.client, this.groupId, this.update, continuation);
    }

    @Override
    public final Object m(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(outcome);
        ClientSession client = this.client;
        String groupId = this.groupId;
        GroupState state = client.findGroupState(groupId);
        if (state == null) {
            String message = Messages.localize("Группа не найдена").toString();
            throw new IllegalStateException(message);
        }
        if (client.isGroupLeft(groupId)) {
            String message = Messages.localize("Вы больше не в группе").toString();
            throw new IllegalArgumentException(message);
        }
        GroupState updated = (GroupState) this.update.g(state);
        // The version comes from the stored state, not from the update's output, so a stored
        // version of 7 gives 8 whatever the update set.
        long version = state.version + 1L;
        Vault vault = client.identity;
        String authorId = vault.getAccountInfo().peerId;
        char[] alphabet = Codecs.hexDigits;
        GroupState newState = GroupState.copy$default(updated, null, null, null, false, version, authorId,
                System.currentTimeMillis(), 63);
        // The check gets the old state, the new state and this account's peer id. A false answer
        // rejects the change with an IllegalArgumentException before anything is published.
        if (!O3.B_2.g(state, newState, vault.getAccountInfo().peerId)) {
            String message = Messages.localize("Недостаточно прав").toString();
            throw new IllegalArgumentException(message);
        }
        // The new state goes to the members of the state before the update, so members removed by
        // the update still receive it.
        client.publishGroupState(newState, state.members);
        return Unit.INSTANCE;
    }
}
