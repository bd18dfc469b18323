/*
 * Runs as a two-argument suspendable block: f builds a fresh instance through j and immediately
 * runs its m with Unit, and m does all the work through the ClientSession. m reads the message
 * from the session's store, writes the edited copy back and queues one SyncPacket. It then sends
 * the edit either to the group's members or to the chat's contact, chosen by the chat id. A
 * missing message and empty or unchanged text end quietly with Unit, while a message that is not
 * own text throws IllegalArgumentException.
 */
package app.sync;

import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.GroupStateCompanion;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

// Edits an own text message. The local copy is updated first, then the edit is
// replicated to own devices and sent to the group or the peer of the chat.
// Text is trimmed and capped at 8000 chars.
public final class EditMessageAction extends T3.i_2 implements a4.e_2 {
    public final ClientSession chat;
    public final String chatId;
    public final String messageId;
    public final String text;

    public EditMessageAction(ClientSession chat, String chatId, String messageId, String text, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
        this.chatId = chatId;
        this.messageId = messageId;
        this.text = text;
    }

    @Override
    public final Object f(Object value1, Object value2) {
        // value1 is the scope and value2 the completion; j takes them in reverse order and does
        // not use the scope.
        return ((EditMessageAction) j((Continuation) value2, (CoroutineScope) value1)).
                m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        String text = EditMessageAction.this.text;
        return new EditMessageAction(chat, chatId, messageId, text, completion);
    }

    @Override
    public final Object m(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(value);
        ClientSession sess = chat;
        var store = sess.messages;
        String cid = chatId;
        String mid = messageId;
        ChatMessage orig = store.getMessage(cid, mid);
        if (orig == null) {
            Unit VOID = Unit.INSTANCE;
            return VOID;
        }
        // Sanitize + cap.
        String raw = text;
        String clean = j4.n_2.z1(8000, j4.n_2.A1(raw).
                toString());
        // Only own text messages may be edited.
        if (!orig.mine || !b4.i_2.a(orig.type, "text")) {
            throw new IllegalArgumentException(i18n.Translator.translate("Изменить можно только свой текст").toString());
        }
        // This check comes after the ownership check, so another person's message throws even when
        // the text is unchanged; for an own text message, empty or unchanged text writes and sends
        // nothing.
        if (clean.length() == 0 || clean.equals(orig.text)) {
            Unit VOID2 = Unit.INSTANCE;
            return VOID2;
        }
        // Local apply.
        ChatMessage updated = ChatMessage.copy(orig, null, null, clean, null, true, 57279);
        // The store is written before any packet is queued or sent, so a failure in a later step
        // leaves the local edit in place.
        store.updateMessage(updated);
        // Replicate the edit to own devices.
        Object companion = SyncPacket.Companion;
        String src = sess.getOwnId();
        List targets = O3.n_2.y(mid);
        String chatId2 = chatId;
        SyncPacket pkt = new SyncPacket(src, "edit", null, null, chatId2, targets, clean, 12);
        sess.queueSyncPacket(pkt);
        GroupState.Companion.getClass();
        if (GroupStateCompanion.isGroupChat(cid)) {
            String gid = j4.n_2.n1(cid, "g:");
            // An unknown group, or one whose entry has no state, skips the group send; the local
            // edit and the queued sync packet still stand.
            GroupEntry t = sess.groups.find(gid);
            if (t != null) {
                GroupState state = t.state;
                if (state != null) {
                    List targets2 = O3.n_2.y(mid);
                    sess.notifyGroupMembers(state, "edit", clean, targets2);
                }
            }
        } else {
            Contact peer = sess.contacts.find(cid);
            if (peer != null) {
                // A chat whose id is the account's own peerId gets no direct send, so the sync
                // packet is the only outbound step in that case.
                if (!cid.equals(sess.identity.getAccountInfo().peerId)) {
                    List targets3 = O3.n_2.y(mid);
                    chat.sendChatMessage(peer, "edit", clean, null, null, targets3, null, false, null, null);
                }
            }
        }
        Unit VOID3 = Unit.INSTANCE;
        return VOID3;
    }
}
