package app.chat.ui2;

import app.chat.ChatUi;
import app.chat.MessageItem;
import app.sync.ClientSession;
import java.util.ArrayList;
import social.ChatStack;

/**
 * Kind 1: a row of the chat list's requests section (items content). A tap accepts the request.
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
        // The action is rebuilt when the stack or the row's item changes: a request that came in
        // is accepted (ContactActionLambda kind 1), any other row opens its chat.
        if (changedItem || remembered == F0.m_2.a) {
            remembered = item.contact != null && item.contact.status == com.velrotix.klich.data.model.ContactStatus.PENDING_IN
                    ? new ContactActionLambda((coroutines.CoroutineScope) this.scope, this.viewModel, item.contact, chatStack)
                    : new ThemeLocals(chatStack, 3, item);
            composer.i0(remembered);
        }
        app.functional.Producer onOpen = (app.functional.Producer) remembered;
        composer.q(false);
        ChatUi.messageRow(item, this.viewModel, false, null, onOpen, composer, 0);
        return N3.A_2.a;
    }
}
