/*
 * Callback that holds everything one page load needs: the repository, the page, its key, an
 * enabled flag, the feed cache, the chat stack and twelve MutableState holders. On invoke it
 * builds a LoadPageCoroutine from all of them and passes it, with the scope, to m4.C_2.u. It then
 * returns Unit.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;

import com.velrotix.klich.common.model.Page;

import app.sync.ClientSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import social.ChatStack;

public final class PageLoadLauncher implements Function0 {
    public final MutableState loadingState;
    public final MutableState membersState;
    public final PostFeedCache feed;
    public final MutableState headerState;
    public final Page page;
    public final MutableState statsState;
    public final ClientSession repository;
    public final MutableState avatarState;
    public final CoroutineScope scope;
    public final MutableState refreshingState;
    public final MutableState detailsState;
    public final MutableState endReachedState;
    public final ChatStack chatStack;
    public final MutableState stackState;
    public final MutableState subscribedState;
    public final String pageKey;
    public final boolean enabled;
    public final MutableState errorState;
    public final MutableState postsState;

    /**
     * The twelve MutableState parameters share one type, so a swapped argument compiles silently.
     * In order they fill header, details, avatar, members, stats, stack, subscribed, loading,
     * refreshing, error, endReached and posts.
     */
    public PageLoadLauncher(r4.c_2 coroutineScope, ClientSession chatRepository, Page page, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, ChatStack chatStack, MutableState mutableState6, String str, boolean z, MutableState mutableState7, PostFeedCache postFeedCache, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.page = page;
        this.headerState = mutableState;
        this.detailsState = mutableState2;
        this.avatarState = mutableState3;
        this.membersState = mutableState4;
        this.statsState = mutableState5;
        this.chatStack = chatStack;
        this.stackState = mutableState6;
        this.pageKey = str;
        this.enabled = z;
        this.subscribedState = mutableState7;
        this.feed = postFeedCache;
        this.loadingState = mutableState8;
        this.refreshingState = mutableState9;
        this.errorState = mutableState10;
        this.endReachedState = mutableState11;
        this.postsState = mutableState12;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        // The scope is used twice: once as the first argument to m4.C_2.u and once, cast to
        // r4.c_2, as a constructor argument of LoadPageCoroutine. The argument order here must
        // match LoadPageCoroutine's constructor, not the field order above.
        m4.C_2.u(coroutineScope, null, null, new LoadPageCoroutine(this.repository, this.page, this.headerState, this.detailsState, this.avatarState, this.membersState, this.statsState, this.chatStack, this.stackState, (r4.c_2) coroutineScope, this.pageKey, this.enabled, this.subscribedState, this.feed, this.loadingState, this.refreshingState, this.errorState, this.endReachedState, this.postsState, null), 3);
        return Unit.INSTANCE;
    }
}
