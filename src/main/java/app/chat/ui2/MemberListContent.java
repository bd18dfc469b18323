/*
 * Feeds a lazy list from the items in state.f().c. g takes the list scope, reads the item count
 * and passes it to lazyRow.d0 together with a key factory, a content type selector and a
 * RowItemContent wrapped in N0.b_2. The two variants run the same steps and differ only in the
 * mapper and selector codes (11/12/18 vs 20/8/14) and in RowItemContent's last argument (1 vs 0).
 */
package app.chat.ui2;

import app.ui.KlichColors;
import app.call.PlatformBridge;
import app.lists.ContentTypeSelector;

public final class MemberListContent implements a4.c_2 {
    public final int variant;
    public final P0.q_2 state;
    public final KlichColors style;
    public final PlatformBridge callbacks;

    public MemberListContent(P0.q_2 state, KlichColors klichColors, PlatformBridge platformBridge, int variant) {
        // Variant 0 takes the first branch of g, and any other value takes the default branch.
        this.variant = variant;
        this.state = state;
        this.style = klichColors;
        this.callbacks = platformBridge;
    }

    @Override
    public final Object g(Object obj) {
        int variant = this.variant;
        m0.h_2 lazyRow = (m0.h_2) obj;
        switch (variant) {
            case 0: {
                P0.q_2 state = this.state;
                // The item list and count are read on each call to g rather than kept in this
                // object.
                J0.c_2 items = state.f().c;
                ListItemMapper keySelector = new ListItemMapper(11);
                int count = ((O3.a) items).a();
                IndexedItemMapper keyFactory = new IndexedItemMapper(keySelector, items, 12);
                ContentTypeSelector contentType = new ContentTypeSelector(18, items);
                RowItemContent itemContent = new RowItemContent(items, this.style, this.callbacks, state, 1);
                lazyRow.d0(count, keyFactory, contentType, new N0.b_2(-632812321, itemContent, true));
                return N3.A_2.a;
            }
            default: {
                P0.q_2 state = this.state;
                J0.c_2 items = state.f().c;
                ListItemMapper keySelector = new ListItemMapper(20);
                int count = ((O3.a) items).a();
                IndexedItemMapper keyFactory = new IndexedItemMapper(keySelector, items, 8);
                ContentTypeSelector contentType = new ContentTypeSelector(14, items);
                RowItemContent itemContent = new RowItemContent(items, this.style, this.callbacks, state, 0);
                lazyRow.d0(count, keyFactory, contentType, new N0.b_2(-632812321, itemContent, true));
                return N3.A_2.a;
            }
        }
    }
}
