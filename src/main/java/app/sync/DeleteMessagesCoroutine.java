/*
 * Deletes a list of messages from a chat, either locally only or for everyone. It always removes
 * the requested ids locally and queues a "delete" sync packet. Group chats then notify members
 * with the ids this account may delete. Direct chats send the contact a "delete" chat message.
 * Group chats need a stored group entry with a state, or nothing happens at all.
 */
package app.sync;

import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.GroupStateCompanion;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;

import java.util.ArrayList;
import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteMessagesCoroutine extends T3.i_2 implements a4.e_2 {
    public final List<String> messageIds;
    public final String chatId;
    public final ClientSession repo;
    public final boolean forEveryone;

    public DeleteMessagesCoroutine(ClientSession clientSession, final Continuation continuation, final String chatId, final List<String> list, final boolean forEveryone) {
        super(2, continuation);
        this.messageIds = list;
        this.chatId = chatId;
        this.repo = clientSession;
        this.forEveryone = forEveryone;
    }

    @Override
    public final Continuation j(final Continuation continuation, final Object value) {
        return new DeleteMessagesCoroutine(this.repo, continuation, this.chatId, this.messageIds, this.forEveryone);
    }

    @Override
    public final Object f(final Object scope, final Object continuation) {
        return ((DeleteMessagesCoroutine) j((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object m(final Object result) throws IOException {
        List targets;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        // An empty id list does nothing: nothing is removed, queued or sent.
        if (this.messageIds.isEmpty()) {
            return Unit.INSTANCE;
        }
        if (GroupStateCompanion.isGroupChat(this.chatId)) {
            // The group is looked up by chatId after j4.n_2.n1 with "g:". A missing entry or a
            // null state skips every step below.
            GroupEntry entry = this.repo.groups.find(j4.n_2.n1(this.chatId, "g:"));
            if (entry != null) {
                GroupState state = entry.state;
                if (state != null) {
                    if (!this.forEveryone) {
                        // A local-only delete makes every requested id a target without any
                        // checks.
                        targets = this.messageIds;
                    } else {
                        // For everyone, an id is allowed if the stored message is ours, or if this
                        // account is admin or owner of the group. With ids [m1, m2] where only m1
                        // is ours, a plain member keeps [m1] and an admin keeps both.
                        ArrayList allowed = new ArrayList();
                        for (Object id : this.messageIds) {
                            ChatMessage message = this.repo.messages.getMessage(this.chatId, (String) id);
                            if (message != null && message.mine) {
                                allowed.add(id);
                            } else if (state.isAdminOrOwner(this.repo.identity.getAccountInfo().peerId)) {
                                allowed.add(id);
                            }
                        }
                        targets = allowed;
                    }
                    // Local removal and the sync packet use the full requested list, not the
                    // filtered targets.
                    this.repo.messages.removeMessages(this.chatId, this.messageIds);
                    Object companion = SyncPacket.Companion;
                    ClientSession clientSession = this.repo;
                    clientSession.queueSyncPacket(new SyncPacket(clientSession.getOwnId(), "delete", (List) null, (List) null, this.chatId, this.messageIds, (String) null, 76));
                    // Members are notified only for a forEveryone delete that leaves at least one
                    // allowed id.
                    if (this.forEveryone && !targets.isEmpty()) {
                        this.repo.notifyGroupMembers(state, "delete", null, targets);
                    }
                }
            }
        } else {
            // Direct chats skip permission checks: every id is removed and synced. The contact
            // gets the full list only when forEveryone is set, a contact exists and the chat isn't
            // our own peerId.
            this.repo.messages.removeMessages(this.chatId, this.messageIds);
            Object companion2 = SyncPacket.Companion;
            ClientSession clientSession2 = this.repo;
            clientSession2.queueSyncPacket(new SyncPacket(clientSession2.getOwnId(), "delete", (List) null, (List) null, this.chatId, this.messageIds, (String) null, 76));
            Contact contact = this.repo.contacts.find(this.chatId);
            if (this.forEveryone && contact != null && !this.chatId.equals(this.repo.identity.getAccountInfo().peerId)) {
                ClientSession clientSession3 = this.repo;
                clientSession3.sendChatMessage(contact, "delete", null, null, null, this.messageIds, null, false, null, null);
            }
        }
        return Unit.INSTANCE;
    }
}
