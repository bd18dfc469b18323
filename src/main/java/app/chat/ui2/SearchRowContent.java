/*
 * Renders one row of a lazy list. h reads the index from its second argument, takes the NameRecord
 * at that index and looks up its peerId in the repository's contacts to choose the subtitle. The
 * row shows "@" plus the nick through EmojiPickerKt.ListRow. Its tap action clears the shared
 * query, replaces the results and pushes a ChatInfo for that peer. The action is reused from the
 * composer and rebuilt only when composer.i(record) is true or nothing usable is stored.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.data.model.Contact;
import java.util.List;
import social.ChatInfo;
import social.ChatStack;
import app.i18n.Messages;
import app.ui.EmojiPickerKt;

/**
 * A nick the chat list's search found in the network (items content). A tap ends the search and
 * opens that person's info, where they can be added; someone already in the contacts says so.
 */
public final class SearchRowContent implements a4.g_2 {
    public final List items;
    public final ChatStack chatStack;
    public final F0.f0_2 searchResults;
    public final ClientSession viewModel;
    public final F0.f0_2 searchQuery;

    public SearchRowContent(List list, ChatStack chatStack, F0.f0_2 searchResults, ClientSession chatRepository, F0.f0_2 searchQuery) {
        this.items = list;
        this.chatStack = chatStack;
        this.searchResults = searchResults;
        this.viewModel = chatRepository;
        this.searchQuery = searchQuery;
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
        final NameRecord record = (NameRecord) this.items.get(index);
        // Only whether a contact exists matters here; none of its fields are shown.
        Contact contact = this.viewModel.contacts.find(record.peerId);
        String subtitle = contact != null ? Messages.get("в контактах") : null;
        composer.Y(-1906331190);
        boolean changedRecord = composer.i(record);
        Object remembered = composer.N();
        if (changedRecord || remembered == F0.m_2.a) {
            final ChatStack chatStack = this.chatStack;
            final F0.f0_2 searchQuery = this.searchQuery;
            final F0.f0_2 searchResults = this.searchResults;
            remembered = (a4.a) () -> {
                // The query and results are reset before the push, so the search state is already
                // cleared when the info screen is pushed.
                searchQuery.setValue("");
                searchResults.setValue(O3.v_2.a);
                chatStack.push(new ChatInfo(record.peerId));
                return N3.A_2.a;
            };
            composer.i0(remembered);
        }
        a4.a onOpen = (a4.a) remembered;
        composer.q(false);
        // index < size - 1 is false only for the last row: with 3 items, rows 0 and 1 pass true
        // and row 2 passes false.
        EmojiPickerKt.ListRow("@" + record.nick, null, null, subtitle, null, false, false, index < this.items.size() - 1, onOpen, null, null, composer, 0, 0, 2);
        return N3.A_2.a;
    }
}
