package app.chat.ui2;

import social.ChatSource;
import social.ChatStack;

/**
 * A page view's action callback: kind 5 opens the source the page view hands over (a post, a
 * page, a search) on the chat stack.
 */
public final class PageAction implements a4.c_2 {
    public final int kind;
    public final ChatStack host;

    public PageAction(ChatStack chatStack, int i) {
        this.kind = i;
        this.host = chatStack;
    }

    @Override
    public final Object g(Object obj) {
        this.host.push((ChatSource) obj);
        return N3.A_2.a;
    }
}
