/*
 * Adapts a two-argument callback into a call to CommentsPanel.PostCard. It forwards the stored
 * repository, router, callbacks, post, items, action and both flags, together with the composer
 * received as the first argument.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.functional.Combiner;
import app.functional.Producer;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import core.Unit;
import runtime.ComposeNodes;
import runtime.Composer;
import social.ChatStack;

public final class ScreenActionLambda implements Combiner {
    public final ClientSession repository;
    public final int pageCount;
    public final int pageIndex;
    public final PlatformBridge router;
    public final ChatStack callbacks;
    public final Post post;
    public final PostFeedCache items;
    public final a4.a action;
    public final boolean isLoading;
    public final boolean hasError;

    public ScreenActionLambda(ClientSession repository, PlatformBridge router,
            ChatStack callbacks, Post post, PostFeedCache items,
            a4.a action, boolean isLoading,
            boolean hasError, int pageIndex, int pageCount) {
        this.repository = repository;
        this.router = router;
        this.callbacks = callbacks;
        this.post = post;
        this.items = items;
        this.action = action;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // The flags come from pageIndex with its lowest bit forced on and then passed through
        // ComposeNodes.updateChangedFlags; for example, pageIndex 4 becomes 5 before that call.
        int changedFlags = ComposeNodes.updateChangedFlags(this.pageIndex | 1);
        // pageCount is forwarded unchanged as the last argument, after the changed flags.
        CommentsPanel.PostCard(this.repository, this.router, this.callbacks, this.post, this.items,
                this.action, this.isLoading, this.hasError, composer, changedFlags, this.pageCount);
        return Unit.INSTANCE;
    }
}
