package app.chat.ui2;

import social.Chat;
import social.ChatInfo;
import social.ChatStack;

/**
 * Opens a screen for a peer or group id on the chat stack, picked by kind: 2 the chat's info (a
 * tap on the top bar's title), 5 the chat with the profile's owner ("Написать"), 6 the contact's
 * info with its keys.
 */
public final class ChatEventAction implements a4.a {
    public final int kind;
    public final ChatStack navigator;
    public final String id;

    public ChatEventAction(ChatStack chatStack, String str, int i) {
        this.kind = i;
        this.navigator = chatStack;
        this.id = str;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 5:
                this.navigator.push(new Chat(this.id, null));
                return N3.A_2.a;
            case 2:
                this.navigator.push(new ChatInfo(this.id));
                return N3.A_2.a;
            default:
                this.navigator.push(new ChatInfo(this.id));
                return N3.A_2.a;
        }
    }
}
