package app.chat.ui2;

import app.chat.ChatUi;
import app.chat.MessageItem;
import app.sync.ClientSession;
import java.util.ArrayList;
import social.ChatStack;

/**
 * Kind 1: a row of the chat list's chats section (items content). A tap opens the chat.
 */
public final class ChatRowContent implements a4.g_2 {
    public final int kind;
    public final ArrayList items;
    public final m4.A_2 scope;
    public final ClientSession viewModel;
    public final ChatStack chatStack;

    public ChatRowContent(ArrayList arrayList, r4.c_2 coroutineScope, ClientSession chatRepository, ChatStack chatStack, int i) {
        this.kind = i;
        this.items = arrayList;
        this.scope = coroutineScope;
        this.viewModel = chatRepository;
        this.chatStack = chatStack;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        F0.r_2 composer = (F0.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        MessageItem item = (MessageItem) this.items.get(index);
        composer.Y(-1190416221);
        ChatStack chatStack = this.chatStack;
        boolean changedItem = composer.i(chatStack) | composer.i(item);
        Object remembered = composer.N();
        // The open action is rebuilt when the stack or the row's item changes.
        if (changedItem || remembered == F0.m_2.a) {
            remembered = new ThemeLocals(chatStack, 3, item);
            composer.i0(remembered);
        }
        a4.a onOpen = (a4.a) remembered;
        composer.q(false);
        ChatUi.messageRow(item, this.viewModel, false, null, onOpen, composer, 0);
        return N3.A_2.a;
    }
}
