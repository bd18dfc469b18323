/*
 * Builds one list row for the entry at the given index: the index and a bit mask arrive as the
 * second and fourth arguments, the row's title, subtitle and target id come from the entry, and a
 * stored open action pushes a Page2 for that id onto the navigator.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.model.Page;
import java.util.List;
import social.ChatStack;
import social.Page2;

/**
 * Rows of the global search's pages section (items content), picked by kind: 2 a nick suggestion
 * (a tap opens that user's profile), 3 a page found (a tap opens the page).
 */
public final class PageListItem implements a4.g_2 {
    public final int kind;
    public final List items;
    public final ChatStack navigator;
    public final ClientSession repository;
    public final KlichColors theme;

    public PageListItem(List list, ChatStack navigator, ClientSession chatRepository, KlichColors klichColors, int i) {
        this.kind = i;
        this.items = list;
        this.navigator = navigator;
        this.repository = chatRepository;
        this.theme = klichColors;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        F0.r_2 composer = (F0.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When neither bit 32 nor bit 16 is set yet, exactly one of them is added, chosen by a
        // check on the index; a mask of 0 becomes 32 or 16.
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // The mask 147 covers bits 128, 16, 2 and 1, so the early return needs 128, 16 and 2 set
        // and 1 clear, as in 146, together with the second check.
        if ((changed & 147) == 146 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        final ChatStack navigator = this.navigator;
        String title;
        String subtitle;
        final String target;
        // Any kind other than 2 reads the entries as Page.
        switch (this.kind) {
            case 2: {
                NameRecord record = (NameRecord) this.items.get(index);
                title = "@" + record.nick;
                subtitle = null;
                target = record.peerId;
                break;
            }
            default: {
                Page page = (Page) this.items.get(index);
                title = page.title;
                // A handle "news" gives the subtitle "@news"; an empty handle gives none.
                subtitle = page.handle.length() > 0 ? "@" + page.handle : null;
                target = page.id;
                break;
            }
        }
        composer.Y(1350285317);
        boolean changedTarget = composer.g(target) | composer.i(navigator);
        Object remembered = composer.N();
        // The open action is rebuilt only when one of the two checks reports true or the stored
        // value equals F0.m_2.a; otherwise the stored one is reused.
        if (changedTarget || remembered == F0.m_2.a) {
            remembered = (a4.a) () -> {
                navigator.push(new Page2(target));
                return N3.A_2.a;
            };
            composer.i0(remembered);
        }
        a4.a onOpen = (a4.a) remembered;
        composer.q(false);
        // The eighth argument is true for every row but the last: with three items, rows 0 and 1
        // pass true and row 2 passes false.
        EmojiPickerKt.ListRow(title, null, null, subtitle, null, false, false, index < this.items.size() - 1, onOpen, null, null, composer, 0, 0, 1026);
        return N3.A_2.a;
    }
}
