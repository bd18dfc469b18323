/*
 * Fills a LazyColumn scope in a fixed order on every call to g. A header item comes first, then
 * one profile section chosen by isOwnProfile. Up to two status items follow, driven by showBanner,
 * loading and the post list, then one item per post, an optional load-more item and a closing
 * item. The mutable states are read through getValue while items are added, so their current
 * values decide which items appear. The header, post rows and load-more item share the same
 * navigator, model and scope objects.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import app.ui.KlichColors;
import social.ChatStack;

// LazyColumn content: header, profile section, status items, posts and footer.
public final class PageListContent implements a4.c_2 {

    public final boolean isOwnProfile;

    /**
     * Source of posts: read for the empty check, the row count, the row content and the load-more
     * key.
     */
    public final PostFeedCache model;

    /**
     * Stored as m4.A_2 but only ever set from an r4.c_2 parameter, so the cast in g cannot fail.
     */
    public final m4.A_2 actions;

    public final ClientSession navigator;

    /**
     * Passed only to the header item.
     */
    public final F0.f0_2 refreshing;

    public final F0.f0_2 loading;

    public final F0.f0_2 showBanner;

    public final F0.f0_2 showMore;

    public final PlatformBridge pager;

    public final KlichColors theme;

    /**
     * Read only when isOwnProfile is false, and then cast to runtime.MutableState.
     */
    public final F0.f0_2 expanded;

    public final ChatStack onPageSelected;

    public PageListContent(boolean z, PostFeedCache postFeedCache, r4.c_2 coroutineScope, ClientSession chatRepository, F0.f0_2 mutableState, F0.f0_2 mutableState2, F0.f0_2 mutableState3, F0.f0_2 mutableState4, PlatformBridge platformBridge, KlichColors klichColors, F0.f0_2 mutableState5, ChatStack chatStack) {
        this.isOwnProfile = z;
        this.model = postFeedCache;
        this.actions = coroutineScope;
        this.navigator = chatRepository;
        this.refreshing = mutableState;
        this.loading = mutableState2;
        this.showBanner = mutableState3;
        this.showMore = mutableState4;
        this.pager = platformBridge;
        this.theme = klichColors;
        this.expanded = mutableState5;
        this.onPageSelected = chatStack;
    }

    @Override
    public final Object g(Object listScopeValue) {
        m0.h_2 listScope = (m0.h_2) listScopeValue;
        b4.i_2.e(listScope, "$this$LazyColumn");
        r4.c_2 scope = (r4.c_2) actions;
        ClientSession navigator = this.navigator;
        F0.f0_2 refreshing = this.refreshing;
        PostFeedCache model = this.model;
        F0.f0_2 loading = this.loading;
        F0.f0_2 showBanner = this.showBanner;
        F0.f0_2 showMore = this.showMore;
        HeaderComposable header = new HeaderComposable(scope, navigator, refreshing, model, loading, showBanner, showMore, 1);
        // The header has no key; every unkeyed item here passes 3 as the last argument, while the
        // keyed load-more item passes 2.
        m0.h_2.c0(listScope, null, new N0.b_2(-1280222369, header, true), 3);
        boolean isOwnProfile = this.isOwnProfile;
        PlatformBridge pager = this.pager;
        KlichColors theme = this.theme;
        // Exactly one profile section is added: StickerPackContent for the own profile,
        // PageItemContent with the expanded state otherwise.
        if (isOwnProfile) {
            StickerPackContent stickerPack = new StickerPackContent(navigator, pager, model);
            m0.h_2.c0(listScope, null, new N0.b_2(-1787683462, stickerPack, true), 3);
        } else {
            F0.f0_2 expanded = this.expanded;
            PageItemContent pageItem = new PageItemContent(theme, (runtime.MutableState) expanded, navigator, 1);
            m0.h_2.c0(listScope, null, new N0.b_2(846271235, pageItem, true), 3);
        }
        // A true showBanner adds menuItem1 and also rules out menuItem2 below, so at most one of
        // the two appears.
        if ((Boolean) showBanner.getValue()) {
            m0.h_2.c0(listScope, null, StickerMenuItems.menuItem1, 3);
        }
        // menuItem2 needs showBanner and loading both false and an empty post list.
        if (!(Boolean) showBanner.getValue() && !(Boolean) loading.getValue() && model.posts.isEmpty()) {
            m0.h_2.c0(listScope, null, StickerMenuItems.menuItem2, 3);
        }

        P0.q_2 posts = model.posts;
        // Post rows take their keys from IndexedItemMapper over ListItemMapper(18) and their
        // content types from ContentTypeSelector(16); size is read once before d0.
        ListItemMapper keyMapper = new ListItemMapper(18);
        int size = posts.size();
        IndexedItemMapper keyFactory = new IndexedItemMapper(keyMapper, posts, 10);
        app.lists.ContentTypeSelector contentType = new app.lists.ContentTypeSelector(16, posts);
        ChatStack onPageSelected = this.onPageSelected;
        MessageRowContent row = new MessageRowContent(posts, navigator, pager, onPageSelected, model, 0);
        listScope.d0(size, keyFactory, contentType, new N0.b_2(-632812321, row, true));
        // The load-more item needs showMore true and at least one post; its key is built by
        // s.q_2.c from the post count and the "more-" prefix.
        if ((Boolean) showMore.getValue()) {
            P0.q_2 current = model.posts;
            if (!current.isEmpty()) {
                String key = s.q_2.c(current.size(), "more-");
                // Casts loading, showBanner and showMore to app.runtime.WritableState; a state of
                // another type throws ClassCastException here.
                ContactSearchContent more = new ContactSearchContent(model, scope, navigator, (app.runtime.WritableState) loading, (app.runtime.WritableState) showBanner, (app.runtime.WritableState) showMore, theme);
                m0.h_2.c0(listScope, key, new N0.b_2(-728682957, more, true), 2);
            }
        }
        // menuItem3 is added on every call, after all other items.
        m0.h_2.c0(listScope, null, StickerMenuItems.menuItem3, 3);
        return N3.A_2.a;
    }
}
