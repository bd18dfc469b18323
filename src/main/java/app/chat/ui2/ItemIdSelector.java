package app.chat.ui2;

import app.chat.MessageItem;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.data.model.Contact;

/**
 * Lazy-list keys of the chat list's rows, picked by kind: 2 a chat and 3 a group (the chat's id),
 * 4 a nick found in the search (its peer id), 5 an outgoing contact request (the contact's peer
 * id).
 */
public final class ItemIdSelector implements a4.c_2 {
    public final int kind;

    public ItemIdSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 2:
                return ((MessageItem) obj).peer.identity;
            case 3:
                return ((MessageItem) obj).peer.identity;
            case 4:
                return ((NameRecord) obj).peerId;
            default:
                return ((Contact) obj).peerId;
        }
    }
}
