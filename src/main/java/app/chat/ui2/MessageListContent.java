/*
 * Fills a vertical lazy column for a feed screen from several state holders and a PostFeedCache. g
 * reads toAdd and pages, and when either is non-empty it adds one shared header followed by both
 * lists, each with its own mapper, selector and PageListItem variant. Posts from sectionData come
 * next, with their own header only when there are posts. An optional load-more entry follows, and
 * a ListFooter always comes last.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.lists.ContentTypeSelector;
import social.ChatStack;
import app.sync.ClientSession;
import app.ui.KlichColors;

import java.util.List;

public final class MessageListContent implements a4.c_2 {
    public final PostFeedCache sectionData;
    public final F0.f0_2 toAdd;
    public final F0.f0_2 pages;
    public final ChatStack navigator;
    public final ClientSession repository;
    public final KlichColors theme;
    public final PlatformBridge imageLoader;
    public final F0.f0_2 hasMore;
    public final F0.f0_2 lastLoadedCount;
    public final F0.f0_2 errorMessage;
    public final F0.f0_2 adminsList;

    public MessageListContent(PostFeedCache sectionData, F0.f0_2 toAdd, F0.f0_2 pages, ChatStack navigator,
            ClientSession repository, KlichColors theme, PlatformBridge imageLoader, F0.f0_2 hasMore,
            F0.f0_2 lastLoadedCount, F0.f0_2 errorMessage, F0.f0_2 adminsList) {
        this.sectionData = sectionData;
        this.toAdd = toAdd;
        this.pages = pages;
        this.navigator = navigator;
        this.repository = repository;
        this.theme = theme;
        this.imageLoader = imageLoader;
        this.hasMore = hasMore;
        this.lastLoadedCount = lastLoadedCount;
        this.errorMessage = errorMessage;
        this.adminsList = adminsList;
    }

    @Override
    public final Object g(Object o) {
        m0.h_2 lazyColumn = (m0.h_2) o;
        b4.i_2.e(lazyColumn, "$this$LazyColumn");
        F0.f0_2 toAdd = this.toAdd;
        boolean hasToAdd = !((List) toAdd.getValue()).isEmpty();
        F0.f0_2 pages = this.pages;
        ChatStack navigator = this.navigator;
        ClientSession repository = this.repository;
        KlichColors theme = this.theme;
        // The header and both blocks are added together. For example, if toAdd holds 2 entries and
        // pages none, the header, 2 toAdd rows and an empty pages block are all passed.
        if (hasToAdd || !((List) pages.getValue()).isEmpty()) {
            m0.h_2.c0(lazyColumn, null, StickerMenuItems.menuItem4, 3);
            List toAddValue = (List) toAdd.getValue();
            ListItemMapper toAddMapper = new ListItemMapper(13);
            int toAddSize = toAddValue.size();
            IndexedItemMapper toAddIndexed = new IndexedItemMapper(toAddMapper, toAddValue, 18);
            ContentTypeSelector toAddKey = new ContentTypeSelector(24, toAddValue);
            PageListItem toAddItem = new PageListItem(toAddValue, navigator, repository, theme, 2);
            lazyColumn.d0(toAddSize, toAddIndexed, toAddKey, new N0.b_2(-632812321, toAddItem, true));
            List pagesValue = (List) pages.getValue();
            ListItemMapper pagesMapper = new ListItemMapper(14);
            int pagesSize = pagesValue.size();
            IndexedItemMapper pagesIndexed = new IndexedItemMapper(pagesMapper, pagesValue, 19);
            ContentTypeSelector pagesKey = new ContentTypeSelector(25, pagesValue);
            PageListItem pageItem = new PageListItem(pagesValue, navigator, repository, theme, 3);
            lazyColumn.d0(pagesSize, pagesIndexed, pagesKey, new N0.b_2(-632812321, pageItem, true));
        }
        PostFeedCache sectionData = this.sectionData;
        if (!sectionData.posts.isEmpty()) {
            m0.h_2.c0(lazyColumn, null, StickerMenuItems.menuItem5, 3);
        }
        // The posts block is passed even when posts is empty, in which case d0 receives a size of
        // 0.
        ListItemMapper postMapper = new ListItemMapper(15);
        P0.q_2 posts = sectionData.posts;
        int size = posts.size();
        IndexedItemMapper postIndexed = new IndexedItemMapper(postMapper, posts, 17);
        ContentTypeSelector postKey = new ContentTypeSelector(23, posts);
        MessageRowContent postItem = new MessageRowContent(posts, repository, imageLoader, navigator, sectionData, 2);
        lazyColumn.d0(size, postIndexed, postKey, new N0.b_2(-632812321, postItem, true));
        F0.b1_2 hasMore = this.hasMore;
        // Unboxes the stored value, so a null in hasMore would throw a NullPointerException here.
        boolean moreAvailable = (Boolean) hasMore.getValue();
        F0.f0_2 lastLoadedCount = this.lastLoadedCount;
        // Load-more is offered only when there are posts to continue from and hasMore holds true.
        if (moreAvailable && !posts.isEmpty()) {
            // The key combines "more-" with the current post count, so it changes whenever the
            // count does, for example from 20 to 40.
            String key = text.Keys.indexed(posts.size(), "more-");
            ChatSectionLambda loadMore = new ChatSectionLambda(sectionData, repository, lastLoadedCount, hasMore,
                    theme, 7);
            m0.h_2.c0(lazyColumn, key, new N0.b_2(-2013200045, loadMore, true), 2);
        }
        // The footer is built from the same state holders as the sections above and is always
        // passed last, after any load-more entry.
        ListFooter footer = new ListFooter(sectionData, lastLoadedCount, errorMessage, adminsList, theme, toAdd, pages);
        m0.h_2.c0(lazyColumn, null, new N0.b_2(991599174, footer, true), 3);
        return N3.A_2.a;
    }
}
