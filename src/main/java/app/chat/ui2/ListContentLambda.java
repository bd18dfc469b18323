/*
 * Fills a LazyColumn in one of two layouts chosen by mode. Mode 0 adds a fixed leading item and a
 * chat-item block. It then adds two more items only when the list held in state is non-empty,
 * followed by a GroupScreenSection and a fixed trailing item. Mode 1 adds an optional post header,
 * a StickerPackContent switch, one row per post in a feed cache and a closing menu item. Each
 * apply call rebuilds the whole item set from the current field values, so item counts follow the
 * state at that moment.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.functional.Transform;
import app.sync.ClientSession;
import app.ui.KlichColors;
import com.velrotix.klich.common.model.Post;
import composable.ComposableLambda;
import core.Unit;
import java.util.List;
import lang.Checks;
import lazy.LazyListScope;
import runtime.MutableState;
import scopes.ContextScope;
import snapshot.StateList;
import social.ChatStack;
import app.lists.ContentTypeSelector;

// The two constructors store different types in the Object fields; mode selects which set apply() reads.
public final class ListContentLambda implements Transform {
    public final int mode;
    public final KlichColors navigator;
    public final PlatformBridge router;
    public final Object scope;
    public final Object state;
    public final ChatStack callbacks;
    public final MutableState fetchOnNewItems;
    public final Object stateUpdater;
    public final ClientSession repository;

    /**
     * Mode 0 constructor: scope must be a ContextScope and state and stateUpdater must be
     * MutableStates, because apply casts them back to those types.
     */
    public ListContentLambda(KlichColors navigator, PlatformBridge router, MutableState state,
            MutableState fetchOnNewItems, MutableState stateUpdater, ChatStack callbacks, ContextScope scope,
            ClientSession repository) {
        this.mode = 0;
        this.navigator = navigator;
        this.router = router;
        this.state = state;
        this.fetchOnNewItems = fetchOnNewItems;
        this.stateUpdater = stateUpdater;
        this.callbacks = callbacks;
        this.scope = scope;
        this.repository = repository;
    }

    /**
     * Mode 1 constructor: state holds the Post, stateUpdater holds the cache whose posts fill the
     * list, and scope holds a second cache used only by the post header.
     */
    public ListContentLambda(Post post, PostFeedCache postFeedCache,
            ClientSession chatRepository, PlatformBridge platformBridge,
            ChatStack chatStack, PostFeedCache postFeedCache2,
            KlichColors klichColors, F0.f0_2 mutableState) {
        this.mode = 1;
        this.state = post;
        this.stateUpdater = postFeedCache;
        this.repository = chatRepository;
        this.router = platformBridge;
        this.callbacks = chatStack;
        this.scope = postFeedCache2;
        this.navigator = klichColors;
        this.fetchOnNewItems = (MutableState) mutableState;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Checks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The leading item is a shared ButtonComposables lambda, reused across calls
                // rather than built on each call.
                LazyListScope.item(lazyListScope, null, ButtonComposables.primaryLambda, 3);
                MutableState fetchOnNewItems = this.fetchOnNewItems;
                MutableState state = (MutableState) this.state;
                KlichColors navigator = this.navigator;
                PlatformBridge router = this.router;
                PermissionHost chatItemContent = new PermissionHost(navigator, router, state, fetchOnNewItems, 4);
                LazyListScope.item(lazyListScope, null, new ComposableLambda(-727693926, chatItemContent, true), 3);
                // With an empty list, mode 0 emits four items. With at least one element it emits
                // six, and the two extra items come before GroupScreenSection.
                if (!((List) state.getValue()).isEmpty()) {
                    LazyListScope.item(lazyListScope, null, ButtonComposables.secondaryLambda, 3);
                    MutableState stateUpdater = (MutableState) this.stateUpdater;
                    ContextScope scope = (ContextScope) this.scope;
                    ChatStack callbacks = this.callbacks;
                    ClientSession repository = this.repository;
                    ContactListItemRenderer primaryContent = new ContactListItemRenderer((F0.f0_2) state, (F0.f0_2) stateUpdater, callbacks, (r4.c_2) scope, repository, 1);
                    LazyListScope.item(lazyListScope, null, new ComposableLambda(905037919, primaryContent, true), 3);
                }
                GroupScreenSection groupScreenSection = new GroupScreenSection(navigator, 5);
                LazyListScope.item(lazyListScope, null, new ComposableLambda(-442558023, groupScreenSection, true), 3);
                LazyListScope.item(lazyListScope, null, ButtonComposables.tertiaryLambda, 3);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Checks.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                Post post = (Post) this.state;
                ClientSession repository = this.repository;
                PlatformBridge router = this.router;
                ChatStack callbacks = this.callbacks;
                // A null post drops only the header item. The switch, the post rows and the menu
                // item still appear, and the null post is still passed to each post row.
                if (post != null) {
                    PostFeedCache postFeedCache2 = (PostFeedCache) this.scope;
                    ImportSessionEntry3 importSessionEntry3 = new ImportSessionEntry3(repository, router, callbacks, post, postFeedCache2);
                    LazyListScope.item(lazyListScope2, null, new ComposableLambda(623810012, importSessionEntry3, true), 3);
                }
                MutableState fetchOnNewItems = this.fetchOnNewItems;
                KlichColors navigator = this.navigator;
                PostFeedCache state = (PostFeedCache) this.stateUpdater;
                StickerPackContent switchItem = new StickerPackContent(navigator, state, fetchOnNewItems, 3);
                LazyListScope.item(lazyListScope2, null, new ComposableLambda(147639277, switchItem, true), 3);
                // Rows come from the stateUpdater cache, not from the scope cache that the header
                // uses.
                StateList list2 = state.posts;
                ListItemMapper listItemMapper = new ListItemMapper(17);
                // Size is read once here, so a cache holding three posts yields exactly three rows
                // for this pass. Both mappers below read that same list by index.
                int size = list2.size();
                IndexedItemMapper indexedItemMapper = new IndexedItemMapper(listItemMapper, list2, 16);
                ContentTypeSelector indexedLookup = new ContentTypeSelector(22, list2);
                PostListItemContent inputRowLambda = new PostListItemContent(list2, repository, router, callbacks, state, post);
                lazyListScope2.items(size, indexedItemMapper, indexedLookup, new ComposableLambda(-632812321, inputRowLambda, true));
                // The closing menu item is always added last, after every post row.
                LazyListScope.item(lazyListScope2, null, StickerMenuItems.menuItem6, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
