package app.chat;

import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;

/**
 * One row of the chat list: a direct chat or a group (group set), its contact entry, with its last
 * message and unread count. peer names the chat: its id (what a Chat on the stack carries) and the
 * name shown.
 */
public final class MessageItem {
    public final Peer peer;
    public final Contact contact;
    public final GroupEntry group;
    public final ChatMessage last;
    public final int unread;

    public MessageItem(Peer peer, Contact contact, GroupEntry group, ChatMessage last, int unread) {
        this.peer = peer;
        this.contact = contact;
        this.group = group;
        this.last = last;
        this.unread = unread;
    }

    /** The chat's id (a contact's peer id, a group's conversation id) and its display name. */
    public static final class Peer {
        public final String identity;
        public final String name;

        public Peer(String identity, String name) {
            this.identity = identity;
            this.name = name;
        }
    }
}
