/*
 * Renders peers in one of two modes chosen by mode. Mode 0 walks the current chatsState list of
 * ButtonData and finds each entry's Contact in contactsState by matching peerId to id. It then
 * draws an EmojiPickerKt.ListRow with a name, the grouped id plus a status suffix, a leading
 * ScreenContentLambda and a trailing ContactRequestItemAction. Any other mode wraps a new mode-0
 * renderer over the same states in EmojiPickerKt.Card, so the card is the outer item and mode 0 is
 * its content.
 */
package app.chat.ui2;

import app.i18n.Strings;
import app.model.ButtonData;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.ScreenContentLambda;
import com.velrotix.klich.data.model.Contact;
import social.ChatStack;

import java.util.Iterator;
import java.util.List;

public final class ContactListItemRenderer implements a4.f_2 {
    public final int mode;
    public final F0.b1_2 chatsState;
    public final F0.b1_2 contactsState;
    public final ChatStack contactSource;
    public final m4.A_2 scope;
    public final ClientSession viewModel;

    public ContactListItemRenderer(F0.f0_2 chatsState, F0.f0_2 contactsState, ChatStack contactSource, r4.c_2 scope, ClientSession viewModel, int mode) {
        this.mode = mode;
        this.chatsState = chatsState;
        this.contactsState = contactsState;
        this.contactSource = contactSource;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0: {
                l0.v_2 groupScope = (l0.v_2) p1;
                F0.r_2 composer = (F0.r_2) p2;
                int n = ((Number) p3).intValue();
                // When bits 0 and 4 of n equal 16 and D() holds, S() is called and nothing is
                // drawn. For example, n = 16 can take that path, while n = 17 or n = 0 always
                // draws.
                if ((n & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    Iterator iterator = ((List) this.chatsState.getValue()).iterator();
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        final ButtonData chat2 = (ButtonData) iterator.next();
                        // Contacts are searched one by one for each chat and the first match wins,
                        // so the work is chats times contacts. contact2 stays null when no Contact
                        // has that peerId.
                        Iterator contactIterator = ((List) this.contactsState.getValue()).iterator();
                        Contact contact = null;
                        while (true) {
                            if (!contactIterator.hasNext()) break;
                            Object next = contactIterator.next();
                            if (b4.i_2.a(((Contact) next).peerId, chat2.id)) {
                                contact = (Contact) next;
                                break;
                            }
                        }
                        final Contact contact2 = contact;
                        String name = chat2.nick;
                        // A name for which f1 holds is replaced by a fixed label passed through
                        // Strings.tr.
                        if (j4.n_2.f1(name)) {
                            name = Strings.tr("\u0431\u0435\u0437 \u043d\u0438\u043a\u0430");
                        }
                        // peer id shown as its first three 4-character groups
                        List lines = j4.n_2.V0(chat2.id, 4);
                        String joinToString = O3.m_2.b0(O3.m_2.k0(lines, 3), " ", null, null, null, 62);
                        // The suffix is chosen by chat2.direct and passed through Strings.tr
                        // before it is appended to the id groups.
                        String status = chat2.direct ? " \u00b7 \u043d\u0430 \u0441\u0432\u044f\u0437\u0438" : " \u00b7 \u0432\u0438\u0434\u0435\u043d";
                        String content = joinToString + Strings.tr(status);
                        // notLast compares the running index i2 with q of the list, which is read
                        // again from chatsState for each row.
                        boolean notLast = i2 < O3.n_2.q((List) this.chatsState.getValue());
                        ScreenContentLambda peerLeading = new ScreenContentLambda(4, chat2);
                        ContactRequestItemAction contactRequestItemAction = new ContactRequestItemAction(contact2, this.contactSource, chat2, (r4.c_2) this.scope, this.viewModel);
                        EmojiPickerKt.ListRow(name, null, null, content, null, false, false, notLast, null, N0.g_2.b(-833703805, peerLeading, composer), N0.g_2.b(-1656888791, contactRequestItemAction, composer), composer, 805306368, 6, 374);
                        i2++;
                    }
                }
                return N3.A_2.a;
            }
            default: {
                m0.b_2 itemScope = (m0.b_2) p1;
                F0.r_2 composer = (F0.r_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // The nested renderer gets mode 0 and the same states, so the card's content
                    // is the row list from mode 0.
                    EmojiPickerKt.Card(null, N0.g_2.b(-79710052, new ContactListItemRenderer((F0.f0_2) this.chatsState, (F0.f0_2) this.contactsState, this.contactSource, (r4.c_2) this.scope, this.viewModel, 0), composer), composer, 48, 1);
                }
                return N3.A_2.a;
            }
        }
    }
}
