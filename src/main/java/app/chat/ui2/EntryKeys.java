package app.chat.ui2;

import com.velrotix.klich.data.model.ChatMessage;

/**
 * Kind 0: the lazy-list key of a group chat's message row, its message id.
 */
public final class EntryKeys implements a4.c_2 {
    public final int kind;

    public EntryKeys(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        ChatMessage message = (ChatMessage) obj;
        b4.i_2.e(message, "it");
        return message.messageId;
    }
}
