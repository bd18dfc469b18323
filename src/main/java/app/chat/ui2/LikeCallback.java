package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;

/**
 * Like toggle of drawPostCard's footer (kind 4). The cache flips the like and its count at once
 * and sends it; this object is also the failure callback, which has no status line to write to
 * on this card, so a failed like only shows as the cache's rollback.
 */
public final class LikeCallback implements a4.a, a4.c_2 {
    public final int kind;
    public final PostFeedCache cache;
    public final m4.A_2 scope;
    public final ClientSession repository;
    public final Post post;

    public LikeCallback(PostFeedCache postCache, m4.A_2 coroutineScope, ClientSession chatRepository, Post post, int kind) {
        this.kind = kind;
        this.cache = postCache;
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.post = post;
    }

    @Override
    public final Object b() {
        // The post id is read when the click happens.
        this.cache.toggleSubscription((r4.c_2) this.scope, this.repository, this.post.id, this);
        return N3.A_2.a;
    }

    @Override
    public final Object g(Object message) {
        return N3.A_2.a;
    }
}
