/*
 * Holds nine small contact and chat actions in one Function0, selected by kind, with target and
 * value cast per branch. Most branches push a route onto a ChatStack or write a Compose state; the
 * others toggle a peer id in a collection, call setBlocked with false, pass an attachment to the
 * file model, or hand a peer id to a callback.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.account.FileSelectionModel;
import app.chat.MessageItem;
import app.sync.ClientSession;
import app.media.Attachment;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import social.Chat;
import social.ChatStack;
import social.Page2;

public final class ContactActions implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ContactActions(ChatStack target, ChatMessage value) {
        this.kind = 4;
        this.target = target;
        this.value = value;
    }

    /**
     * Stores the first argument in value and the last in target, so callers pass them opposite to
     * the field order.
     */
    public ContactActions(Object obj, int n, Object obj2) {
        this.kind = n;
        this.value = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue((ChatMessage) this.value);
                return Unit.INSTANCE;
            case 1:
                Contact target = (Contact) this.target;
                String str = target.peerId;
                P0.q_2 peers = (P0.q_2) this.value;
                // Toggles membership: a peer id that contains reports as present is removed,
                // otherwise it is added.
                boolean zContains = peers.contains(str);
                if (zContains) {
                    peers.remove(target.peerId);
                } else {
                    peers.add(target.peerId);
                }
                return Unit.INSTANCE;
            case 2:
                MessageItem chatSelection = (MessageItem) this.value;
                ((MutableState) this.target).setValue(chatSelection);
                return Unit.INSTANCE;
            case 3:
                Chat route = new Chat(((MessageItem) this.target).contact.peerId, null);
                ((ChatStack) this.value).push(route);
                return Unit.INSTANCE;
            case 4:
                ChatMessage msg = (ChatMessage) this.value;
                // Uses the message's chatId plus its messageId, unlike the peer-only route in case
                // 3.
                Chat route2 = new Chat(msg.chatId, msg.messageId);
                ((ChatStack) this.target).push(route2);
                return Unit.INSTANCE;
            case 5:
                String blockedId = ((Contact) this.target).peerId;
                ((ClientSession) this.value).setBlocked(blockedId, false);
                return Unit.INSTANCE;
            case 6:
                FileSelectionModel files = (FileSelectionModel) this.value;
                Attachment f = (Attachment) this.target;
                // A null attachment throws here before the file list is touched.
                Intrinsics.checkNotNullParameter(f, "f");
                p4.I_2 checkpoint = files.files;
                // Reads the current files value, passes it with f to O3.m_2.e0, and hands the
                // result back through g.
                checkpoint.g(null, O3.m_2.e0((Iterable) checkpoint.getValue(), f));
                return Unit.INSTANCE;
            case 7:
                MessageItem chatSelection2 = (MessageItem) this.target;
                String peerId = chatSelection2.contact.peerId;
                ((Function1) this.value).invoke(peerId);
                return Unit.INSTANCE;
            // Kind 8 and any other unlisted kind end here, opening a Page2 route for the record's
            // peer id.
            default:
                NameRecord nameRecord = (NameRecord) this.target;
                Page2 route3 = new Page2(nameRecord.peerId);
                ((ChatStack) this.value).push(route3);
                return Unit.INSTANCE;
        }
    }
}
