package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.MarkChatRead;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.MessageStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * Marks a chat's messages read while it is open: the received ones become seen (in the store, on
 * one's other devices through a read packet of at most the last 200 ids, and for the contact
 * through a read receipt off the main thread); then, in a chat without a group that has messages
 * and nothing busy, the list goes to its newest row.
 */
public final class MarkReadTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final String peerId;
    public final String groupId;
    public final m0.y_2 listState;
    public final F0.b1_2 unreadState;
    public final F0.f0_2 isBusy;

    public MarkReadTask(ClientSession repository, String peerId, String groupId, m0.y_2 listState, F0.b1_2 unreadState, F0.f0_2 isBusy, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.peerId = peerId;
        this.groupId = groupId;
        this.listState = listState;
        this.unreadState = unreadState;
        this.isBusy = isBusy;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new MarkReadTask(this.repository, this.peerId, this.groupId, this.listState, this.unreadState, this.isBusy, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MarkReadTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                ClientSession repository = this.repository;
                String peerId = this.peerId;
                List incoming = repository.messages.getMessages(peerId);
                ArrayList unread = new ArrayList();
                for (Object item : incoming) {
                    ChatMessage message = (ChatMessage) item;
                    if (!message.mine && message.status == MessageStatus.RECEIVED) {
                        unread.add(message);
                    }
                }
                if (!unread.isEmpty()) {
                    ArrayList ids = new ArrayList(unread.size());
                    for (Object item : unread) {
                        ids.add(((ChatMessage) item).messageId);
                    }
                    // Only messages still RECEIVED are switched to SEEN.
                    try {
                        repository.messages.updateMessagesWhere(peerId, ids, MessageStatus.SEEN, (kotlin.jvm.functions.Function1) m -> Boolean.valueOf(((ChatMessage) m).status == MessageStatus.RECEIVED));
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                    // One read packet lists at most the last 200 ids; 604800000 ms is seven days.
                    List last = ids.size() > 200 ? new ArrayList(ids.subList(ids.size() - 200, ids.size())) : ids;
                    repository.queueSyncPacket(new SyncPacket(repository.getOwnId(), "read", null, null, peerId, last, null, 76), 604800000L);
                    Contact peer = repository.contacts.find(peerId);
                    if (peer != null) {
                        this.label = 1;
                        if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), r4.c_2.block(new MarkChatRead(repository, peer, unread, null)), this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            case 2:
                z.c_2.z(obj);
                return N3.A_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Jumps to the newest row only in a chat without a group, when it has rows and nothing is busy.
        if (!((List) this.unreadState.getValue()).isEmpty() && !((Boolean) this.isBusy.getValue()).booleanValue() && this.groupId == null) {
            this.label = 2;
            if (this.listState.real.scrollToItem(0, 0, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return N3.A_2.a;
    }
}
