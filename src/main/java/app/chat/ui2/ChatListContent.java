/*
 * Builds the chat list screen one section at a time when g is called with the list scope. The
 * sections are: a placeholder or message-state header, an own-profile section, pinned chats, a
 * rename banner, an unread section, a search header, chat rows, an empty state, message groups,
 * ledger search hits, draft rows and a trailing item. The constructor fixes the list references.
 * The state holders (messageState, unreadCount, searchResults, searchQuery, packsFlow) are read
 * through getValue on every call. The order of the calls in g is the order of the sections on
 * screen.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.lists.ContentTypeSelector;
import app.mapping.EntryMappers;
import chain.LedgerSnapshot;
import app.accounttransfer.SettingsItemContent;
import app.sync.ClientSession;
import app.sync.QueryFilter;
import app.ui.KlichColors;
import com.velrotix.klich.data.model.Settings;
import social.Chat;
import social.ChatStack;
import social.ChatSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChatListContent implements a4.c_2 {
    /**
     * When true, the first item is ProfileComposables.iconLambda; when false, it is StateContent
     * mode 2 over messageState.
     */
    public final boolean showPlaceholder;
    public final ClientSession viewModel;
    /**
     * Only its emptiness is tested here; the list itself goes to SettingsItemContent mode 4.
     */
    public final List pinnedChats;
    public final PlatformBridge mediaState;
    public final List chats;
    /**
     * Shown as ContactRequestItem rows near the end, and also checked by the empty-state test.
     */
    public final List drafts;
    /**
     * Rows are app.chat.MessageItem; groups whose peer identity is the own peer id do not block
     * the empty state.
     */
    public final List groups;
    public final ChatStack contactsState;
    public final F0.b1_2 messageState;
    public final a4.a settingsRef;
    public final F0.b1_2 unreadCount;
    public final F0.b1_2 searchResults;
    public final F0.f0_2 searchQuery;
    public final m4.A_2 listener;
    public final F0.f0_2 selectedChat;
    public final F0.f0_2 replyTarget;
    public final KlichColors actions;

    /**
     * chats and drafts are typed ArrayList here because g casts them back to ArrayList. listener
     * arrives as r4.c_2 and is cast back to it in g.
     */
    public ChatListContent(boolean showPlaceholder, ClientSession viewModel, List pinnedChats, PlatformBridge mediaState, ArrayList chats, ArrayList drafts, List groups, ChatStack contactsState, F0.f0_2 messageState, a4.a settingsRef, F0.f0_2 unreadCount, F0.f0_2 searchResults, F0.f0_2 searchQuery, r4.c_2 listener, F0.f0_2 selectedChat, F0.f0_2 replyTarget, KlichColors actions) {
        this.showPlaceholder = showPlaceholder;
        this.viewModel = viewModel;
        this.pinnedChats = pinnedChats;
        this.mediaState = mediaState;
        this.chats = chats;
        this.drafts = drafts;
        this.groups = groups;
        this.contactsState = contactsState;
        this.messageState = messageState;
        this.settingsRef = settingsRef;
        this.unreadCount = unreadCount;
        this.searchResults = searchResults;
        this.searchQuery = searchQuery;
        this.listener = listener;
        this.selectedChat = selectedChat;
        this.replyTarget = replyTarget;
        this.actions = actions;
    }

    @Override
    public final Object g(final Object o) {
        boolean showPlaceholder = this.showPlaceholder;
        final ClientSession viewModel = this.viewModel;
        final Collection pinnedChats = this.pinnedChats;
        final PlatformBridge mediaState = this.mediaState;
        final List chats = this.chats;
        final List drafts = this.drafts;
        final List groups = this.groups;
        final ChatStack contactsState = this.contactsState;
        final F0.b1_2 messageState = this.messageState;
        final a4.a settingsRef = this.settingsRef;
        final F0.b1_2 unreadCount = this.unreadCount;
        final F0.b1_2 searchResults = this.searchResults;
        final F0.f0_2 searchQuery = this.searchQuery;
        final m4.A_2 listener = this.listener;
        final F0.f0_2 selectedChat = this.selectedChat;
        final F0.f0_2 replyTarget = this.replyTarget;
        final KlichColors actions = this.actions;
        m0.h_2 lazyScope = (m0.h_2) o;
        // Exactly one leading item is added, picked by showPlaceholder.
        if (showPlaceholder) {
            m0.h_2.c0(lazyScope, null, ProfileComposables.iconLambda, 3);
        } else {
            StateContent stateContent = new StateContent((F0.f0_2) messageState, 2);
            m0.h_2.c0(lazyScope, null, new N0.b_2(256125117, stateContent, true), 3);
        }
        // This section needs both a non-negative session clock (the device's time corrected by the
        // offset to the nodes, as posts are stamped) and a contact that matches the session's own
        // peer id.
        if (System.currentTimeMillis() + viewModel.getStatusFlow().getValue() >= 0L && viewModel.contacts.find(viewModel.getOwnPeerId()) != null) {
            SettingsItemContent sectionContent = new SettingsItemContent(viewModel, settingsRef, 3);
            m0.h_2.c0(lazyScope, null, new N0.b_2(67159787, sectionContent, true), 3);
        }
        boolean isEmpty = pinnedChats.isEmpty();
        if (!isEmpty) {
            SettingsItemContent sectionContent = new SettingsItemContent(pinnedChats, 4, viewModel);
            m0.h_2.c0(lazyScope, null, new N0.b_2(239573868, sectionContent, true), 3);
        }
        // renamedFrom must not be null, since length() is called on it; any non-empty value adds a
        // NicknameItemContent carrying that text.
        String string = ((Settings) viewModel.packsFlow.getValue()).renamedFrom;
        if (string.length() > 0) {
            NicknameItemContent bannerItem = new NicknameItemContent(string, viewModel);
            m0.h_2.c0(lazyScope, null, new N0.b_2(584402030, bannerItem, true), 3);
        }
        // The count is read as a Number through longValue, so it is only tested against zero, and
        // zero hides the section.
        if (((Number) unreadCount.getValue()).longValue() != 0L) {
            SettingsItemContent sectionContent = new SettingsItemContent(unreadCount, 5, mediaState);
            m0.h_2.c0(lazyScope, null, new N0.b_2(756816111, sectionContent, true), 3);
        }
        // The header depends on searchResults being non-empty, but it is given searchQuery, not
        // the results.
        if (!((List) searchResults.getValue()).isEmpty()) {
            SearchSectionContent searchHeader = new SearchSectionContent(1, searchQuery);
            m0.h_2.c0(lazyScope, null, new N0.b_2(929230192, searchHeader, true), 3);
        }
        if (!chats.isEmpty()) {
            m0.h_2.c0(lazyScope, null, ProfileComposables.helperLambda, 3);
            ArrayList chatList = (ArrayList) chats;
            // The row count, IndexedItemMapper, ContentTypeSelector and ChatRowContent all read
            // the same chatList, so they agree on every index.
            lazyScope.d0(chats.size(), new IndexedItemMapper(new ItemIdSelector(2), chatList, 3), new ContentTypeSelector(8, chatList), new N0.b_2(-632812321, new ChatRowContent(chatList, (r4.c_2) listener, viewModel, contactsState, 1), true));
        }
        Collection collection = (Collection) searchResults.getValue();
        // The empty state shows only when there is nothing to list: no search result, request,
        // chat (one's own notes aside) or draft.
        boolean onlyNotes = true;
        // onlyNotes starts true and stays true only if every group's peer identity matches the own
        // peer id. An empty groups list leaves it true; groups for self and one other peer give
        // false.
        for (Object row : groups) {
            onlyNotes &= b4.i_2.a(((app.chat.MessageItem) row).peer.identity, viewModel.getOwnPeerId());
        }
        if (collection.isEmpty() && chats.isEmpty() && drafts.isEmpty() && onlyNotes) {
            ChatPanelContent emptyState = new ChatPanelContent(contactsState, 0);
            m0.h_2.c0(lazyScope, null, new N0.b_2(1274058354, emptyState, true), 3);
        }
        boolean isEmpty4 = groups.isEmpty();
        if (!isEmpty4) {
            // The separator label goes between sections only when chat rows come before the
            // groups.
            if (!chats.isEmpty()) {
                m0.h_2.c0(lazyScope, null, ProfileComposables.labelLambda, 3);
            }
            P0.q_2 entries = (P0.q_2) contactsState.stack;
            String str = null;
            // the chat currently open on top of the stack, if any
            ChatSource topScreen = (ChatSource) O3.m_2.c0(entries);
            // str stays null unless the top stack entry is a Chat; in that case its peerId is
            // passed to MessageListItem.
            Chat chatScreen = topScreen instanceof Chat ? (Chat) topScreen : null;
            if (chatScreen != null) {
                str = chatScreen.peerId;
            }
            lazyScope.d0(groups.size(), new IndexedItemMapper(new ItemIdSelector(3), groups, 4), new ContentTypeSelector(9, groups), new N0.b_2(-632812321, new MessageListItem(groups, str, viewModel, contactsState, (app.compose.MutableState) selectedChat, (r4.c_2) listener, (app.compose.MutableState) replyTarget), true));
        }
        // The query is tested after A1 is applied; a result shorter than two characters skips the
        // whole search block.
        if (j4.n_2.A1((String) searchQuery.getValue()).toString().length() >= 2) {
            LedgerSnapshot searchIndex = ((chain.Chain) viewModel.ledger.chain).state;
            String query = (String) searchQuery.getValue();
            List list;
            String str3 = j4.n_2.A1(query).toString();
            if (str3.length() == 0) {
                list = O3.v_2.a;
            } else {
                // Every entry in the search index is mapped, filtered against the query and
                // ordered with SortComparator(5) before being collected into the list.
                Collection values = searchIndex.records.values();
                O3.t_2 sequence = new O3.t_2(0, (Iterable) values);
                EntryMappers mapper = new EntryMappers(23);
                i4.l_2 sequenceMarker = i4.l_2.j;
                list = i4.i_2.k0(i4.i_2.j0(new Y3.h_2(new i4.e_2(new i4.f_2(sequence, mapper), true, new QueryFilter(str3, 24)), 2, new SortComparator(5)), 100));
            }
            // The search header gets the computed list, and the rows that follow use the same list
            // for their count, keys and content types.
            m0.h_2.c0(lazyScope, null, new N0.b_2(-243351465, new SearchSectionContent(0, list), true), 3);
            ItemIdSelector itemIdSelector = new ItemIdSelector(4);
            IndexedItemMapper indexedKey = new IndexedItemMapper(itemIdSelector, list, 1);
            ContentTypeSelector contentTypes = new ContentTypeSelector(6, list);
            // SearchRowContent receives both the searchResults and the searchQuery states along
            // with the list.
            SearchRowContent searchRowContent = new SearchRowContent(list, contactsState, (F0.f0_2) searchResults, viewModel, searchQuery);
            lazyScope.d0(list.size(), indexedKey, contentTypes, new N0.b_2(-632812321, searchRowContent, true));
        }
        boolean isEmpty0 = drafts.isEmpty();
        if (!isEmpty0) {
            m0.h_2.c0(lazyScope, null, ProfileComposables.contentLambda, 3);
            ArrayList draftList = (ArrayList) drafts;
            // Draft rows follow a fixed header and use ContactRequestItem with the actions colors;
            // the cast holds because of the constructor's ArrayList parameter.
            lazyScope.d0(drafts.size(), new IndexedItemMapper(new ItemIdSelector(5), draftList, 2), new ContentTypeSelector(7, draftList), new N0.b_2(-632812321, new ContactRequestItem(draftList, actions), true));
        }
        // The trailing item is added on every call, whatever the sections above did.
        m0.h_2.c0(lazyScope, null, ProfileComposables.trailingLambda, 3);
        return N3.A_2.a;
    }
}
