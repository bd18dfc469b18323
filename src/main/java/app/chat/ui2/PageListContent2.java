/*
 * Fills a LazyColumn with a page screen's rows when applied to a LazyListScope. The rows are an
 * optional leading panel, a profile header, either a selection panel or an item list, a stats row
 * chosen by layout, a loading or empty-state row, one row per post, an optional trailing "more"
 * row, and fixed menu rows. The constructor only stores values. apply reads a few of them at build
 * time (itemsState, isRefreshing, showMoreFlag and section.posts) to decide which rows to emit,
 * and hands the rest to the row lambdas. Rows appear on screen in the order of the item calls.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.model.Contact;

import app.accounttransfer.ChatLambda;
import app.functional.Transform;
import app.sync.ClientSession;
import app.call.PlatformBridge;
import app.ui.KlichColors;
import social.ChatStack;
import base.Unit;
import checks.Intrinsics;
import composable.ComposableLambda;
import coroutines.CoroutineScope;
import app.lists.ContentTypeSelector;
import lazylist.LazyListScope;
import scopes.BoundScope;
import snapshot.ObservableList;
import state.MutableState;
import state.State2;
import text.Keys;

import java.util.List;

/**
 * Builds the LazyColumn content for a page.
 */
public final class PageListContent2 implements Transform {

    /**
     * Layout flags read once per apply. showTitle and hasSelection choose between the selection
     * panel and the item list. isExpanded with isCompact chooses which stats row, if any, appears.
     */
    public final boolean showTitle;
    public final boolean hasSelection;
    public final boolean isExpanded;
    public final boolean isCompact;
    /**
     * Its posts list drives the per-post rows, the empty-state row and whether the trailing "more"
     * row is added. It is also handed to the header, stats, post-row and "more" lambdas.
     */
    public final PostFeedCache section;
    /**
     * Handed to the leading panel, the header, the selection panel, the item list and each post
     * row.
     */
    public final ChatStack onPageClick;

    public final Page page;
    public final ClientSession listState;
    public final String pageTitle;
    public final String subtitle;
    public final boolean isLocked;
    public final KlichColors pageActions;
    public final String summary;
    public final Profile profile;
    public final Contact contact;

    /**
     * Of these state holders, apply itself reads only itemsState, isRefreshing and showMoreFlag to
     * decide which rows exist; the others are only passed on to row lambdas.
     */
    public final MutableState headerText;
    /**
     * Typed State2 although the constructor receives a MutableState; apply casts it back to
     * MutableState before giving it to the header.
     */
    public final State2 hasMoreFlag;
    public final MutableState footerText;
    public final MutableState actionLabel;
    public final MutableState badgeText;
    public final MutableState dividerState;
    public final MutableState itemsState;
    public final MutableState scrollPosition;
    public final PlatformBridge sectionState;
    public final MutableState extraState;
    public final MutableState isRefreshing;
    public final MutableState showMoreFlag;
    /**
     * Declared as CoroutineScope but filled from a BoundScope argument. It is cast back to
     * BoundScope when the "more" row is built, so it must hold one.
     */
    public final CoroutineScope menuHandler;
    public final MutableState moreState;

    /**
     * Stores every argument unchanged; no row is built until apply runs.
     */
    public PageListContent2(boolean showTitle, boolean hasSelection, boolean isExpanded, boolean isCompact,
                            PostFeedCache section, ChatStack onPageClick, Page page, ClientSession listState,
                            String pageTitle, String subtitle, boolean isLocked, KlichColors pageActions,
                            String summary, Profile profile, Contact contact, MutableState headerText,
                            MutableState hasMoreFlag, MutableState footerText, MutableState actionLabel,
                            MutableState badgeText, MutableState dividerState, MutableState itemsState,
                            MutableState scrollPosition, PlatformBridge sectionState, MutableState extraState,
                            MutableState isRefreshing, MutableState showMoreFlag, BoundScope menuHandler,
                            MutableState moreState) {
        this.showTitle = showTitle;
        this.hasSelection = hasSelection;
        this.isExpanded = isExpanded;
        this.isCompact = isCompact;
        this.section = section;
        this.onPageClick = onPageClick;
        this.page = page;
        this.listState = listState;
        this.pageTitle = pageTitle;
        this.subtitle = subtitle;
        this.isLocked = isLocked;
        this.pageActions = pageActions;
        this.summary = summary;
        this.profile = profile;
        this.contact = contact;
        this.headerText = headerText;
        this.hasMoreFlag = hasMoreFlag;
        this.footerText = footerText;
        this.actionLabel = actionLabel;
        this.badgeText = badgeText;
        this.dividerState = dividerState;
        this.itemsState = itemsState;
        this.scrollPosition = scrollPosition;
        this.sectionState = sectionState;
        this.extraState = extraState;
        this.isRefreshing = isRefreshing;
        this.showMoreFlag = showMoreFlag;
        this.menuHandler = menuHandler;
        this.moreState = moreState;
    }

    @Override
    public final Object apply(Object receiver) {
        // A receiver that is not a LazyListScope makes the cast throw ClassCastException. A null
        // receiver passes the cast and is then rejected by the null check.
        LazyListScope lazyListScope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The leading panel appears only when the title is hidden.
        if (!showTitle) {
            final ChatStack stack = onPageClick;
            ChatPanelContent lambda = new ChatPanelContent(stack, 2);
            ComposableLambda item = new ComposableLambda(-1852798210, lambda, true);
            LazyListScope.item(lazyListScope, null, item, 3);
        }
        // Header item
        final MutableState dividerState = this.dividerState;
        final boolean showTitle = this.showTitle;
        final Page page = this.page;
        final ClientSession listState = this.listState;
        final String pageTitle = this.pageTitle;
        final String subtitle = this.subtitle;
        final boolean isLocked = this.isLocked;
        final KlichColors pageActions = this.pageActions;
        final String summary = this.summary;
        final Profile profile = this.profile;
        final Contact contact = this.contact;
        final boolean hasSelection = this.hasSelection;
        final PostFeedCache section = this.section;
        final boolean isExpanded2 = this.isExpanded;
        MutableState hasMoreFlag = (MutableState) this.hasMoreFlag;
        final MutableState headerText2 = this.headerText;
        final ChatStack stack = onPageClick;
        final MutableState footerText = this.footerText;
        final MutableState actionLabel = this.actionLabel;
        final MutableState badgeText = this.badgeText;
        final MutableState dividerState2 = dividerState;
        // The header row is added unconditionally and carries nearly every field and state holder.
        ProfileHeaderItem lambda = new ProfileHeaderItem(showTitle, page, listState, pageTitle, subtitle, isLocked, pageActions, summary, profile, contact, hasSelection, stack, headerText2, section, hasMoreFlag, isExpanded2, footerText, actionLabel, badgeText, dividerState2);
        ComposableLambda item = new ComposableLambda(-691329415, lambda, true);
        LazyListScope.item(lazyListScope, null, item, 3);
        final MutableState itemsState = this.itemsState;
        final boolean hasSelection2 = hasSelection;
        final boolean showTitle2 = showTitle;
        final MutableState scrollPosition = this.scrollPosition;
        final ClientSession listState2 = listState;
        final KlichColors pageActions2 = pageActions;
        final ChatStack stack2 = stack;
        final String subtitle2 = subtitle;
        final KlichColors pageActions3 = pageActions2;
        // The selection panel needs both hasSelection and showTitle. The list check below uses the
        // negation of this same condition, so at most one of the two rows appears.
        if (hasSelection2 && showTitle2) {
            ChatLambda lambda2 = new ChatLambda(itemsState, scrollPosition, listState2, pageActions3, stack2, subtitle2);
            ComposableLambda item2 = new ComposableLambda(-695580185, lambda2, true);
            LazyListScope.item(lazyListScope, null, item2, 3);
        }
        final MutableState itemsState2 = itemsState;
        final boolean hasSelection3 = hasSelection;
        final boolean showTitle3 = showTitle;
        final KlichColors pageActions4 = pageActions;
        final ChatStack stack3 = stack;
        final ClientSession listState3 = listState;
        final KlichColors pageActions5 = pageActions4;
        final int itemCount = 10;
        // Reads itemsState now, at build time, and the cast assumes it holds a List; a null value
        // would throw here. Example: with hasSelection true, showTitle false and two items, the
        // panel check above fails and this one passes. An empty list suppresses the row.
        if (!((List) itemsState2.getValue()).isEmpty() && (!hasSelection3 || !showTitle3)) {
            PermissionHost lambda3 = new PermissionHost(pageActions5, stack3, listState3, itemsState2, itemCount);
            ComposableLambda item3 = new ComposableLambda(598838662, lambda3, true);
            LazyListScope.item(lazyListScope, null, item3, 3);
        }
        // Fixed menu row, always added between the list section and the stats rows.
        LazyListScope.item(lazyListScope, null, StickerMenuItems.menuItem7, 3);
        final boolean isExpanded5 = isExpanded;
        final boolean isCompact2 = isCompact;
        final PlatformBridge sectionState2 = sectionState;
        final ClientSession listState4 = listState;
        final PostFeedCache section2 = section;
        final Page page2 = page;
        // When expanded, exactly one stats row is added: this one if compact, and the
        // PageItemContent row below if not. When not expanded, neither is added.
        if (isExpanded5 && isCompact2) {
            PermissionHost statsLambda = new PermissionHost(listState4, sectionState2, page2, section2, 11);
            ComposableLambda item4 = new ComposableLambda(1893257509, statsLambda, true);
            LazyListScope.item(lazyListScope, null, item4, 3);
        }
        final MutableState statsState = extraState;
        final ClientSession listState5 = listState;
        final KlichColors pageActions6 = pageActions;
        // isCompact2 ^ true is simply !isCompact2.
        if (isExpanded5 && (isCompact2 ^ true)) {
            PageItemContent lambda4 = new PageItemContent(pageActions6, statsState, listState5, 3);
            ComposableLambda item5 = new ComposableLambda(-1107290940, lambda4, true);
            LazyListScope.item(lazyListScope, null, item5, 3);
        }
        // Shown while refreshing
        final State2 state2 = isRefreshing;
        // Unboxes the state value, so it must hold a non-null Boolean.
        if ((Boolean) state2.getValue()) {
            LazyListScope.item(lazyListScope, null, StickerMenuItems.menuItem8, 3);
        }
        // Empty state when not refreshing and there are no posts
        final State2 state3 = isRefreshing;
        final boolean isExpanded6 = isExpanded;
        // The empty state needs both conditions. While refreshing, only the loading row shows,
        // even when there are no posts.
        if (!(Boolean) state3.getValue() && section.posts.isEmpty()) {
            EmptyStateItem lambda5 = new EmptyStateItem(isExpanded6);
            ComposableLambda item6 = new ComposableLambda(1481546754, lambda5, true);
            LazyListScope.item(lazyListScope, null, item6, 3);
        }
        // One item per post
        ObservableList posts2 = section.posts;
        ListItemMapper toTextMessage = new ListItemMapper(16);
        // The row count is this snapshot of posts.size(). The key mapper, the content-type
        // selector and the row lambda all keep a reference to the same posts list.
        int nPosts = posts2.size();
        IndexedItemMapper messageList = new IndexedItemMapper(toTextMessage, posts2, 15);
        ContentTypeSelector lambda6 = new ContentTypeSelector(21, posts2);
        final ClientSession listState6 = listState;
        final ObservableList posts3 = posts2;
        final PlatformBridge boundSection = sectionState;
        final PostFeedCache section3 = section;
        final ChatStack messageListExpanded = onPageClick;
        MessageRowContent lambda7 = new MessageRowContent(posts3, listState6, boundSection, messageListExpanded, section3, 1);
        ComposableLambda item7 = new ComposableLambda(-632812321, lambda7, true);
        // Adds nPosts rows in one call. Each row gets its key through messageList and its content
        // type through lambda6.
        lazyListScope.items(nPosts, messageList, lambda6, item7);
        // Trailing "more" item, keyed by the post count
        final State2 state4 = showMoreFlag;
        // The trailing row needs showMoreFlag to be true and at least one post.
        if ((Boolean) state4.getValue()) {
            final ObservableList postList = section.posts;
            ObservableList posts4 = postList;
            if (!posts4.isEmpty()) {
                // The key is built from the current post count and the "more-" prefix. Every other
                // row here passes a null key.
                String key = Keys.indexed(postList.size(), "more-");
                final MutableState statsState2 = moreState;
                final String pageTitle2 = pageTitle;
                final BoundScope menuHandler2 = (BoundScope) menuHandler;
                final MutableState showMoreFlag = this.showMoreFlag;
                final KlichColors pageActions7 = pageActions;
                // menuHandler, moreState and showMoreFlag are cast to the types
                // ContactSearchContent expects. Each cast throws if the stored object is not of
                // that type.
                ContactSearchContent lambda8 = new ContactSearchContent(section, (app.scopes.ContextBoundScope) menuHandler2, (app.runtime.WritableState) statsState2, listState, pageTitle2, (app.runtime.WritableState) showMoreFlag, pageActions7);
                ComposableLambda item8 = new ComposableLambda(-1519001695, lambda8, true);
                LazyListScope.item(lazyListScope, key, item8, 2);
            }
        }
        // A fixed menu row always closes the list, after the posts and any "more" row.
        LazyListScope.item(lazyListScope, null, StickerMenuItems.menuItem9, 3);
        return Unit.INSTANCE;
    }
}
