package app.sync;

import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;

import java.util.List;

// Edits an own text message. The local copy is updated first, then the edit is
// replicated to own devices and sent to the group or the peer of the chat.
// Text is trimmed and capped at 8000 chars.
public final class EditMessageAction extends T3.i_2 implements a4.e_2 {
    public final ClientSession chat;
    public final String chatId;
    public final String messageId;
    public final String text;

    public EditMessageAction(ClientSession chat, String chatId, String messageId, String text, R3.d_2 continuation) {
        super(2, continuation);
        this.chat = chat;
        this.chatId = chatId;
        this.messageId = messageId;
        this.text = text;
    }

    @Override
    public final Object f(Object value1, Object value2) {
        return ((EditMessageAction) j((R3.d_2) value2, (m4.A_2) value1)).
                m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 completion, Object value) {
        String text = EditMessageAction.this.text;
        return new EditMessageAction(chat, chatId, messageId, text, completion);
    }

    @Override
    public final Object m(Object value) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(value);
        ClientSession sess = chat;
        var store = sess.messages;
        String cid = chatId;
        String mid = messageId;
        // An unknown message id returns without error or side effects.
        ChatMessage orig = store.getMessage(cid, mid);
        if (orig == null) {
            N3.A_2 VOID = N3.A_2.a;
            return VOID;
        }
        // Sanitize + cap.
        String raw = text;
        // The empty and unchanged checks below compare this cleaned, capped text, not the raw
        // input.
        String clean = j4.n_2.z1(8000, j4.n_2.A1(raw).
                toString());
        // Only own text messages may be edited.
        if (!orig.mine || !b4.i_2.a(orig.type, "text")) {
            throw new IllegalArgumentException(i18n.Translator.translate("Изменить можно только свой текст").toString());
        }
        // An empty or unchanged edit is a no-op: nothing is stored and nothing is sent.
        if (clean.length() == 0 || clean.equals(orig.text)) {
            N3.A_2 VOID2 = N3.A_2.a;
            return VOID2;
        }
        // Local apply.
        ChatMessage updated = ChatMessage.copy(orig, null, null, clean, null, true, 57279);
        store.updateMessage(updated);
        // Replicate the edit to own devices.
        Object companion = SyncPacket.Companion;
        String src = sess.getOwnId();
        List targets = O3.n_2.y(mid);
        String chatId2 = chatId;
        SyncPacket pkt = new SyncPacket(src, "edit", null, null, chatId2, targets, clean, 12);
        // Own devices get the edit for both group and direct chats.
        ClientSession.retainPacket(sess, pkt);
        GroupState.Companion.getClass();
        if (com.velrotix.klich.common.model.GroupChats.isGroupChat(cid)) {
            String gid = j4.n_2.n1(cid, "g:");
            GroupEntry t = sess.groups.find(gid);
            // If the group is unknown or has no state, the edit reaches only the local store and
            // own devices.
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
                // No peer send when the chat id is the own identity; own devices already got the
                // sync packet.
                if (!cid.equals(sess.identity.current().id)) {
                    List targets3 = O3.n_2.y(mid);
                    ClientSession.sendChatMessage(chat, peer, "edit", clean, null, null, targets3, null, null, null, 856);
                }
            }
        }
        N3.A_2 VOID3 = N3.A_2.a;
        return VOID3;
    }
}
