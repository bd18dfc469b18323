/*
 * Fills a group chat's LazyColumn with one item per entry, rendered by MessageRowItem, followed by
 * a single footer section. The class only collects the group, session, theme, flags and shared
 * state holders from its caller. It forwards them unchanged to every row. apply must run as a
 * LazyColumn content block, since it adds items to the ListScope it receives.
 */
package app.chat.ui2;

import base.Unit;
import checks.Checks;
import collections.ReadOnlyList;
import com.velrotix.klich.data.local.GroupEntry;
import app.ui.KlichColors;
import app.call.PlatformBridge;
import fn.Lambda1;
import fn.Lambda3;
import lambdas.ComposableLambda;
import launch.Scope;
import lazylist.ListScope;
import lazylist.ListState;
import runtime.MutableValue;
import runtime.ValueState;
import app.sync.ClientSession;
import app.lists.ContentTypeSelector;

import java.util.List;

public final class GroupChatLazyContent implements Lambda1 {

    /**
     * Always the ReadOnlyList given to the constructor, which is why apply can cast it back.
     */
    public final List entries;
    public final GroupEntry group;
    public final ClientSession session;
    public final String groupId;

    public final boolean showHeader;
    public final MutableValue searchQuery;
    public final MutableValue selectedPost;
    public final MutableValue listState;
    public final PlatformBridge uploader;
    public final long chatId;
    public final Scope scope;
    public final KlichColors theme;
    public final ListState chatTheme;
    public final boolean isAdmin;
    public final p1.c0_2 groupInfo;

    /**
     * These holders, like the others above, are the same objects for every row, so all rows read
     * common values.
     */
    public final MutableValue unreadCount;
    public final MutableValue muted;
    public final MutableValue typingUsers;
    public final MutableValue menuOpen;

    public GroupChatLazyContent(ReadOnlyList entries, GroupEntry group, ClientSession session, String groupId, KlichColors theme, boolean showHeader, MutableValue searchQuery, MutableValue selectedPost, MutableValue listState, PlatformBridge uploader, long chatId, Scope scope, MutableValue replyTo, ListState chatTheme, boolean isAdmin, p1.c0_2 groupInfo, MutableValue unreadCount, MutableValue muted, MutableValue typingUsers, MutableValue menuOpen) {
        this.entries = entries;
        this.group = group;
        this.session = session;
        this.groupId = groupId;
        this.theme = theme;
        this.showHeader = showHeader;
        this.searchQuery = searchQuery;
        this.selectedPost = selectedPost;
        this.listState = listState;
        this.uploader = uploader;
        this.chatId = chatId;
        this.scope = scope;
        this.replyTo = replyTo;
        this.chatTheme = chatTheme;
        this.isAdmin = isAdmin;
        this.groupInfo = groupInfo;
        this.unreadCount = unreadCount;
        this.muted = muted;
        this.typingUsers = typingUsers;
        this.menuOpen = menuOpen;
    }

    /**
     * Declared as ValueState but set from the constructor's MutableValue; rows receive it through
     * a cast.
     */
    public final ValueState replyTo;

    @Override
    public final Object apply(Object obj) {
        ListScope $this$LazyColumn = (ListScope) obj;
        Checks.notNullParam($this$LazyColumn, "$this$LazyColumn");
        Unit unit = Unit.INSTANCE;

        // The key and content-type lambdas both read the same entry list by index, so they stay in
        // step with the item count taken from it.
        EntryKeys items = new EntryKeys(0);
        List entries = this.entries;
        int size = entries.size();
        ReadOnlyList entryList = (ReadOnlyList) entries;
        IndexedItemMapper key = new IndexedItemMapper(items, entryList, 23);
        ContentTypeSelector contentType = new ContentTypeSelector(4, entryList);

        // The entry list is passed for both of the row's first two parameters, and the holders are
        // cast to the types MessageRowItem declares.
        MessageRowItem itemContent = new MessageRowItem((O3.D_2) entryList,
                (O3.D_2) entryList,
                this.group,
                this.session,
                this.groupId,
                this.theme,
                this.showHeader,
                (F0.f0_2) this.searchQuery,
                (F0.f0_2) this.selectedPost,
                (F0.f0_2) this.listState,
                this.uploader,
                this.chatId,
                (m4.A_2) this.scope,
                (F0.f0_2) this.replyTo,
                (m0.y_2) this.chatTheme,
                this.isAdmin,
                this.groupInfo,
                (F0.f0_2) this.unreadCount,
                (F0.f0_2) this.muted,
                (F0.f0_2) this.typingUsers,
                (F0.f0_2) this.menuOpen);
        // The count is read from the list each time apply runs; the row lambda is wrapped under a
        // fixed key so it keeps its identity.
        $this$LazyColumn.items(size, key, contentType, new ComposableLambda(-1091073711, itemContent, true));

        // Trailing item after the entries
        GroupScreenSection footerContent = new GroupScreenSection(this.theme, 0);
        // Added with a null key; only the theme reaches the footer.
        ListScope.item($this$LazyColumn, null, new ComposableLambda(-537195773, footerContent, true), 3);

        return unit;
    }
}
