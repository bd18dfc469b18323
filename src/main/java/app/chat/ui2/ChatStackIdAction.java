package app.chat.ui2;

import social.ChatStack;
import social.Page2;

/**
 * Click action of a post card's avatar (kind 3) and title (kind 4). Both open the page or the
 * author profile whose id the card resolved.
 */
public final class ChatStackIdAction implements a4.a {
    public final int kind;
    public final ChatStack chatStack;
    public final String id;

    public ChatStackIdAction(ChatStack chatStack, String id, int kind) {
        this.kind = kind;
        this.chatStack = chatStack;
        this.id = id;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 3:
                this.chatStack.push(new Page2(this.id));
                return N3.A_2.a;
            default:
                this.chatStack.push(new Page2(this.id));
                return N3.A_2.a;
        }
    }
}
