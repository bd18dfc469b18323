/*
 * Queues the user's sync state as packets addressed to their own id. It sends recorded key
 * changes, from>to merges, the followed list and each group's state as JSON, then message history
 * in size-bounded batches. Every packet goes through queueSyncPacket with the same 172800000 ms
 * (48 hour) argument. History is built per peer from the last 300 messages and handed to
 * flushHistory with the converted contacts, a shared size counter and a flag. combine and create
 * build a fresh instance for each run, and the body never suspends.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.Combiner;
import app.json.JsonFormat;
import app.jvm.BooleanRef;
import app.jvm.Intrinsics;
import app.jvm.ProgressCounter;
import app.store.SessionStore;
import app.text.StringUtils;
import app.util.CollectionUtils;
import app.util.CollectionsKt;
import chat.store.EncryptedChatStore;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.SyncMsg;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import coroutine.context.Continuation;
import coroutine.internal.SuspendLambda2;
import coroutine.scope.CoroutineScope;
import core.Unit;
import render.ResultKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SyncStateContinuation extends SuspendLambda2 implements Combiner {
    public final ClientSession repository;

    public SyncStateContinuation(ClientSession repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object combine(Object p0, Object p1) {
        return ((SyncStateContinuation) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new SyncStateContinuation(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ClientSession repository = this.repository;
        SessionStore store = repository.store;
        // Each recorded key change becomes its own keychange packet carrying that string.
        for (String keyChange : (List<String>) store.settings().keyChanges) {
            repository.queueSyncPacket(new SyncPacket(repository.getOwnId(), "keychange", null, null, null, null, keyChange, 60), 172800000L);
        }

        // merges are stored as "from>to"
        for (String merge : (Iterable<String>) store.settings().merges) {
            // Only an entry that splits into exactly two parts is queued, so an entry without '>'
            // gives one part and is skipped.
            List sep = StringUtils.split(merge, new char[]{'>'}, 0, 6);
            if (!(sep.size() == 2)) {
                sep = null;
            }
            if (!(sep == null)) {
                repository.queueSyncPacket(new SyncPacket(repository.getOwnId(), "merge", null, null, null, sep, null, 92), 172800000L);
            }
        }

        List list = (List) store.settings().following;
        List sep = null;
        // An empty follow list sends nothing. Otherwise at most the first 500 entries go out in a
        // single follow packet.
        if (!list.isEmpty()) {
            sep = list;
        }
        if (!(sep == null)) {
            repository.queueSyncPacket(new SyncPacket(repository.getOwnId(), "follow", null, null, null, CollectionUtils.take(sep, 500), "all", 28), 172800000L);
        }

        Iterable iterable = (Iterable) repository.contacts.flow.getValue();
        // Contacts are converted here but not queued directly; the list goes to every flushHistory
        // call.
        ArrayList ownContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Contact contact : (Iterable<Contact>) iterable) {
            ownContacts.add(ClientSession.toSyncContact(contact));
        }
        // Each group gets one packet, with its state serialized as JSON text.
        for (GroupEntry entry : (Iterable<GroupEntry>) repository.groups.flow.getValue()) {
            repository.queueSyncPacket(new SyncPacket(repository.getOwnId(), "group", null, null, null, null,
                    JsonFormat.json.encodeToString(GroupState.Companion.serializer(), entry.state), 60), 172800000L);
        }
        ArrayList current = new ArrayList<>();
        // total holds the JSON character length of the messages gathered in current since the last
        // flush.
        ProgressCounter total = new ProgressCounter();
        // ring starts as true and is passed by reference, so every flushHistory call shares one
        // value.
        BooleanRef ring = new BooleanRef();
        ring.element = true;
        EncryptedChatStore messages = repository.messages;
        Set peerIds = ((AbstractMap) messages.chats).keySet();
        Intrinsics.checkNotNullExpressionValue(peerIds, "<get-keys>(...)");
        for (String peerId : (Set<String>) peerIds) {
            Intrinsics.checkNotNullParameter(peerId, "peerId");
            // Only the last 300 messages of each chat are considered.
            for (ChatMessage message : (List<ChatMessage>) CollectionUtils.takeLast(300, messages.getMessages(peerId))) {
                SyncMsg batch = ClientSession.toSyncMsg(message);
                int weight = JsonFormat.json.encodeToString(SyncMsg.Companion.serializer(), batch).length();
                // flush before a batch would grow past 48 KiB
                if (total.total + weight > 49_152) {
                    // The flush runs before the message is added. For example, a total of 49000
                    // plus a weight of 300 gives 49300, which is over 49152, so the pending batch
                    // is flushed first.
                    ClientSession.flushHistory(current, ring, repository, ownContacts, total);
                }
                current.add(batch);
                total.total += weight;
            }
        }
        // This final flush sends what remains and runs even when no chats exist, so flushHistory
        // is always called at least once.
        ClientSession.flushHistory(current, ring, repository, ownContacts, total);
        return Unit.INSTANCE;
    }
}
