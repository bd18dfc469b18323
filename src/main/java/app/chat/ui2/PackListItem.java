/*
 * Renders one row of a media list for a composer-driven lazy list. The row index selects a
 * MediaItem from items, and a linear scan then finds that item's position by id in the separate
 * itemList. That position, the list, the selected index and the item feed a remembered
 * ItemListUpdate. The row is drawn by UiHelpersKt.PlaylistItem with this update as its producer.
 */
package app.chat.ui2;

import app.chat.ui.UiHelpersKt;
import app.functional.Producer;
import app.functional.QuadFunction;
import app.media.MediaItem;
import java.util.List;
import java.util.ListIterator;

public final class PackListItem extends b4.j_2 implements QuadFunction {

    public final List items;

    public final P0.q_2 itemList;

    public final int selectedIndex;

    public PackListItem(List list, P0.q_2 sessionProvider, int i) {
        super(4);
        items = list;
        itemList = sessionProvider;
        selectedIndex = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        n0.j_2 itemScope = (n0.j_2) obj;
        int intValue = ((Number) obj2).intValue();
        F0.r_2 composer = (F0.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Fills bit pairs of the changed mask only when the caller left them unset. For example,
        // changed 0 with g false and e false becomes 2 | 16 = 18.
        int i = changed & 6;
        if (i == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(intValue) ? 32 : 16;
        }
        // Skipping needs the bits 2, 16 and 128 set and bit 1 clear. With 18 the masked value is
        // 18, not 146, so rendering goes on.
        if ((changed & 147) == 146 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        // The item comes from items by row index, but the position passed on is searched in
        // itemList, so the two lists may disagree.
        MediaItem item = (MediaItem) items.get(intValue);
        composer.Y(129040343);
        P0.q_2 list = itemList;
        ListIterator listIterator = list.listIterator();
        // Position of the item in the list, or -1 when it is absent
        int indexOf = 0;
        // Example: itemList ids [x, y, z] and item id y give 1; an id missing from itemList gives
        // -1.
        while (true) {
            P0.w_2 iterator = (P0.w_2) listIterator;
            if (!iterator.hasNext()) {
                indexOf = -1;
                break;
            }
            if (b4.i_2.a(((MediaItem) iterator.next()).id, item.id)) {
                break;
            }
            indexOf++;
        }
        composer.Y(419807564);
        boolean indexChanged = composer.e(indexOf);
        int selected = selectedIndex;
        // The bitwise OR calls all three checks even when the first one is true, so each check
        // runs on every pass.
        boolean invalid = indexChanged | composer.e(selected) | composer.i(item);
        Object remembered = composer.N();
        // A new ItemListUpdate is built and stored only when a check reports a change or nothing
        // is stored yet; otherwise the earlier one is reused.
        if (invalid || remembered == F0.m_2.a) {
            remembered = new ItemListUpdate(indexOf, list, selected, item);
            composer.i0(remembered);
        }
        Producer producer = (Producer) remembered;
        composer.q(false);
        UiHelpersKt.PlaylistItem(item, indexOf, producer, composer, 0);
        composer.q(false);
        return N3.A_2.a;
    }
}
