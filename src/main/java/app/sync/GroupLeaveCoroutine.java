/*
 * Removes the local account from a group as a coroutine body. It loads the group's state and
 * refuses an owner who still has other members. It then notifies members, saves a copy of the
 * state without this account, and queues a sync packet carrying the stored state as JSON. combine
 * builds a fresh instance through create and runs it at once with Unit as input, so each call
 * starts from the top.
 */
package app.sync;

import app.functional.Combiner;
import chat.store.ContactRepository;
import json.JsonFormat;
import collections.EmptyList;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.local.GroupEntry;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import T3.SuspendLambda2;
import app.vault.Vault;
import json.JsonCodec;
import kotlin.Unit;
import runtime.Intrinsics;
import strings.Messages;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class GroupLeaveCoroutine extends SuspendLambda2 implements Combiner {

    public final ClientSession store;
    public final String groupId;

    public GroupLeaveCoroutine(ClientSession chatRepository, Continuation continuation, String str) {
        super(2, continuation);
        this.store = chatRepository;
        this.groupId = str;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // create ignores its value argument, so only the continuation taken from the second
        // argument reaches the new instance.
        return ((GroupLeaveCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GroupLeaveCoroutine(store, continuation, groupId);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.groupId;
        ClientSession chatRepository = this.store;
        GroupState state = chatRepository.findGroupState(str);
        Unit unit = Unit.INSTANCE;
        // An unknown group id returns Unit with no notification, no write and no packet.
        if (state == null) {
            return unit;
        }
        String ownerId = state.getOwnerId();
        Vault identity = chatRepository.identity;
        boolean isOwner = Intrinsics.areEqual(ownerId, identity.getAccountInfo().peerId);
        List members = state.members;
        // The owner may only leave once no other members remain.
        if (isOwner && members.size() != 1) {
            throw new IllegalArgumentException(Messages.get("Владелец не может выйти — сначала передайте группу или удалите участников").toString());
        }
        // The notice is sent with the unchanged state, which still lists this account, before any
        // local change is saved.
        chatRepository.notifyGroupMembers(state, "group_leave", null, EmptyList.INSTANCE);
        ArrayList destination = new ArrayList<>();
        for (Object element : members) {
            if (!Intrinsics.areEqual(((GroupMember) element).peerId, identity.getAccountInfo().peerId)) {
                destination.add(element);
            }
        }
        // Every member whose peerId equals this account's is dropped, and the filtered list goes
        // into the members position of the copy.
        GroupState state2 = GroupState.copy$default(state, null, null, destination, false, 0L, null, 0L, 495);
        GroupEntry entry = new GroupEntry(state2, true);
        ContactRepository<GroupEntry> groupRepo = chatRepository.groups;
        groupRepo.save(entry);
        String res = chatRepository.getOwnId();
        JsonCodec codec = JsonFormat.json;
        KSerializer serializer = GroupState.Companion.serializer();
        // The packet is built from the entry read back from the repository rather than from
        // state2. checkNotNull fails if nothing is stored under the original group id.
        GroupEntry entry2 = groupRepo.find(state.id);
        Intrinsics.checkNotNull(entry2);
        String encoded = codec.encodeToString(serializer, entry2.state);
        chatRepository.queueSyncPacket(new SyncPacket(res, "group", null, null, null, null, encoded, 60));
        return unit;
    }
}
