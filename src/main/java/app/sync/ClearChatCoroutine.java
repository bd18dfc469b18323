/*
 * Clears one chat as a coroutine body. It deletes the chat's local messages, queues a "clear" sync
 * packet for the chat id and, when deleteRemote is set, asks the chat's contact to delete it too.
 * j copies the captured session, chat id and flag into a fresh instance bound to the given
 * continuation, and f builds one that way and runs it at once.
 */
package app.sync;

import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.model.Contact;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ClearChatCoroutine extends T3.i_2 implements a4.e_2 {
    public final ClientSession repo;
    public final boolean deleteRemote;
    public final String chatId;

    public ClearChatCoroutine(ClientSession repo, final Continuation continuation, final String chatId, final boolean deleteRemote) {
        super(2, continuation);
        this.repo = repo;
        this.chatId = chatId;
        this.deleteRemote = deleteRemote;
    }

    @Override
    public final Continuation j(final Continuation continuation, final Object value) {
        return new ClearChatCoroutine(this.repo, continuation, this.chatId, this.deleteRemote);
    }

    @Override
    public final Object f(final Object scope, final Object continuation) {
        // Whatever the body returns is discarded, and f always returns Unit.
        ClearChatCoroutine coroutine = (ClearChatCoroutine) j((Continuation) continuation, (CoroutineScope) scope);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(final Object result) throws IOException {
        Contact contact;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        this.repo.messages.deleteChat(this.chatId);
        // The packet is queued before the contact lookup and without any condition, so it goes out
        // even when deleteRemote is false or the chat has no contact.
        this.repo.queueSyncPacket(new SyncPacket(this.repo.getOwnId(), "clear", (List) null, (List) null, this.chatId, (List) null, (String) null, 108));
        contact = this.repo.contacts.find(this.chatId);
        // The remote request is skipped when no contact is stored for the chat id, or when the
        // chat id equals this account's own peerId.
        if (this.deleteRemote && contact != null && !this.chatId.equals(this.repo.identity.getAccountInfo().peerId)) {
            ClientSession clientSession = this.repo;
            clientSession.sendChatMessage(contact, "delete_chat", null, null, null, kotlin.collections.CollectionsKt.emptyList(), null, false, null, null);
        }
        return Unit.INSTANCE;
    }
}
