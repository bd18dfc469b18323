/*
 * Serves as a one-argument lambda in two roles chosen by kind. Kinds 0 and 1 behave the same: a
 * non-empty list is passed with columns to O3.m_2.k0, that result goes to the stored Function1,
 * and then the stored Function0 runs. Any other kind fills a LazyVerticalGrid scope with the
 * stored list.
 */
package app.chat.ui2;

import app.lists.ContentTypeSelector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridBuilder implements Function1 {
    public final int kind;
    public final Object items;
    public final int columns;
    public final Object content;

    /**
     * The callback lands in items and onDone in content, so both fields hold functions for kinds 0
     * and 1.
     */
    public LazyGridBuilder(Function1 callback, int columns, Function0 onDone, int kind) {
        this.kind = kind;
        this.items = callback;
        this.columns = columns;
        this.content = onDone;
    }

    public LazyGridBuilder(List items, P0.q_2 selection, int columns) {
        this.kind = 2;
        this.items = items;
        this.content = selection;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                List items = (List) it;
                Intrinsics.checkNotNullParameter(items, "it");
                // An empty list calls neither function, so onDone never runs for it.
                if (!items.isEmpty()) {
                    List chunks = O3.m_2.k0(items, this.columns);
                    ((Function1) this.items).invoke(chunks);
                    ((Function0) this.content).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                List items2 = (List) it;
                Intrinsics.checkNotNullParameter(items2, "it");
                if (!items2.isEmpty()) {
                    List chunks2 = O3.m_2.k0(items2, this.columns);
                    ((Function1) this.items).invoke(chunks2);
                    ((Function0) this.content).invoke();
                }
                return Unit.INSTANCE;
            default:
                n0.h_2 $this$LazyVerticalGrid = (n0.h_2) it;
                Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                List supportUrls = (List) this.items;
                // The list size is the entry count, and each entry is built by PackListItem from
                // the same list, the selection and columns.
                $this$LazyVerticalGrid.items(supportUrls.size(), new IndexedItemMapper(new ListItemMapper(6), supportUrls, 5), null, new ContentTypeSelector(10, supportUrls), new N0.b_2(699646206, new PackListItem(supportUrls, (P0.q_2) this.content, this.columns), true));
                return Unit.INSTANCE;
        }
    }
}
