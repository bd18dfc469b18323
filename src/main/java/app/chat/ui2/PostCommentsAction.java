/*
 * Runs one toggle of a post's subscription. b() passes the post id, scope and session to
 * PostFeedCache.toggleSubscription, along with a TextFilter that wraps the state holder.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import coroutines.TaskScope;
import results.UnitResult;
import runtime.StateHolder;

public final class PostCommentsAction implements a4.a {
    public final int kind;
    public final PostFeedCache cache;
    public final TaskScope scope;
    public final ClientSession repository;
    public final Post post;
    /**
     * A new TextFilter wrapping this holder is created on each call to b().
     */
    public final StateHolder state;

    public PostCommentsAction(PostFeedCache postCache, TaskScope scope, ClientSession repo, Post post, StateHolder state, int kind) {
        this.kind = kind;
        this.cache = postCache;
        this.scope = scope;
        this.repository = repo;
        this.post = post;
        this.state = state;
    }

    @Override
    public final Object b() {
        // The kinds differ only in the TextFilter kind handed to the callback: 4 for kind 0, and 5
        // for any other kind.
        switch (this.kind) {
            case 0:
                String postId = this.post.id;
                TextFilter refreshCallback = new TextFilter(4, this.state);
                this.cache.toggleSubscription(this.scope, this.repository, postId, refreshCallback);
                return UnitResult.INSTANCE;
            default:
                String postId2 = this.post.id;
                TextFilter refreshCallback2 = new TextFilter(5, this.state);
                this.cache.toggleSubscription(this.scope, this.repository, postId2, refreshCallback2);
                return UnitResult.INSTANCE;
        }
    }
}
