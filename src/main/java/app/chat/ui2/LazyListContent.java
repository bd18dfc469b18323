/*
 * Builds the contents of a horizontal lazy row in one of two layouts, picked by classId. g
 * receives the row scope and reads the current list from itemsState once. It passes that list to
 * the row's leading entries and to a per-item block, together with theme, repository and
 * selectedState. Layout 0 puts a GroupScreenSection before a ChatFeedItemMapper entry. Layout 1
 * leaves the section out and uses different variant numbers for the mappers and the item content.
 */
package app.chat.ui2;

import app.lists.ContentTypeSelector;
import app.sync.ClientSession;
import app.ui.KlichColors;

import java.util.List;
import java.util.Map;

public final class LazyListContent implements a4.c_2 {
    /**
     * Set by the constructor that was called: 0 for the F0.f0_2 constructor and 1 for the
     * MutableState one. g uses it to choose the layout.
     */
    public final int classId;
    public final ClientSession repository;
    public final KlichColors theme;
    public final F0.f0_2 selectedState;
    public final F0.f0_2 itemsState;

    public LazyListContent(KlichColors theme, ClientSession repository, F0.f0_2 selectedState, F0.f0_2 itemsState) {
        this.classId = 0;
        this.theme = theme;
        this.repository = repository;
        this.selectedState = selectedState;
        this.itemsState = itemsState;
    }

    /**
     * Casts both MutableState arguments to F0.f0_2, so a state object of another class fails here
     * with a ClassCastException rather than later in g.
     */
    public LazyListContent(ClientSession repository, KlichColors theme, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState itemsState) {
        this.classId = 1;
        this.repository = repository;
        this.theme = theme;
        this.selectedState = (F0.f0_2) selectedState;
        this.itemsState = (F0.f0_2) itemsState;
    }

    @Override
    public final Object g(Object o) {
        N3.A_2 unit = N3.A_2.a;
        F0.b1_2 itemsState = this.itemsState;
        F0.f0_2 selectedState = this.selectedState;
        KlichColors theme = this.theme;
        ClientSession repository = this.repository;
        int classId = this.classId;
        m0.h_2 lazyListScope = (m0.h_2) o;
        // Any classId other than 0 falls into the default branch; since only the two constructors
        // set it, that means 1.
        switch (classId) {
            case 0:
                {
                    b4.i_2.e(lazyListScope, "$this$LazyRow");
                    GroupScreenSection section = new GroupScreenSection(theme, 6);
                    m0.h_2.c0(lazyListScope, null, new N0.b_2(-2121076512, section, true), 3);
                    ChatFeedItemMapper feedItem = new ChatFeedItemMapper(repository, theme, selectedState, 2);
                    m0.h_2.c0(lazyListScope, null, new N0.b_2(-1180144695, feedItem, true), 3);
                    // The list is read once, and the same reference feeds the count, the mapper,
                    // the selector and the item content, so all four see one snapshot during this
                    // call.
                    List value = (List) itemsState.getValue();
                    ListItemMapper itemMapper = new ListItemMapper(12);
                    int size = value.size();
                    IndexedItemMapper indexedMapper = new IndexedItemMapper(itemMapper, value, 11);
                    ContentTypeSelector itemKey = new ContentTypeSelector(17, value);
                    ItemContentLambda itemContent = new ItemContentLambda(value, theme, selectedState, 1);
                    lazyListScope.d0(size, indexedMapper, itemKey, new N0.b_2(-632812321, itemContent, true));
                    return unit;
                }
            default:
                {
                    b4.i_2.e(lazyListScope, "$this$LazyRow");
                    ChatFeedItemMapper feedItem = new ChatFeedItemMapper(repository, theme, selectedState, 0);
                    m0.h_2.c0(lazyListScope, null, new N0.b_2(1177047534, feedItem, true), 3);
                    Map emptyMap = ChatUtils.EmptyMap;
                    List value = (List) itemsState.getValue();
                    ListItemMapper itemMapper = new ListItemMapper(19);
                    int size = value.size();
                    IndexedItemMapper indexedMapper = new IndexedItemMapper(itemMapper, value, 9);
                    ContentTypeSelector itemKey = new ContentTypeSelector(15, value);
                    ItemContentLambda itemContent = new ItemContentLambda(value, theme, selectedState, 0);
                    lazyListScope.d0(size, indexedMapper, itemKey, new N0.b_2(-632812321, itemContent, true));
                    return unit;
                }
        }
    }
}
