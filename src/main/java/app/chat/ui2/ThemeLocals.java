package app.chat.ui2;

import app.chat.MessageItem;
import app.sync.ClientSession;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import java.util.List;
import social.Chat;
import social.ChatStack;

/**
 * Click and long-click actions of list rows, picked by kind: 0 selects a message (its action menu
 * opens), 1 adds a contact to the picked members or takes it off again, 2 opens a chat row's menu,
 * 3 opens the row's chat, 5 dismisses a contact row (the contact is removed), 7 hands the row's
 * entry to the list's click handler.
 */
public final class ThemeLocals implements a4.a {
    public final int kind;
    public final Object first;
    public final Object second;

    public ThemeLocals(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((F0.f0_2) this.second).setValue((ChatMessage) this.first);
                return N3.A_2.a;
            case 1: {
                List picked = (List) this.first;
                String peerId = ((Contact) this.second).peerId;
                if (picked.contains(peerId)) {
                    picked.remove(peerId);
                } else {
                    picked.add(peerId);
                }
                return N3.A_2.a;
            }
            case 2:
                ((androidx.compose.runtime.MutableState) this.second).setValue((MessageItem) this.first);
                return N3.A_2.a;
            case 3:
                ((ChatStack) this.first).push(new Chat(((MessageItem) this.second).peer.identity, null));
                return N3.A_2.a;
            case 5:
                ((ClientSession) this.first).removeContact(((Contact) this.second).peerId);
                return N3.A_2.a;
            default:
                ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                return N3.A_2.a;
        }
    }
}
