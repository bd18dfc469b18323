package app.call;

import app.chat.ui2.PostFeedCache;
import app.chat.ui2.PostPageLoader;
import app.sync.ClientSession;

/**
 * Kind 4: the feed header's refresh button. It loads the feed's newest page again in the screen's
 * scope (PostPageLoader with refresh), with the feed's loading, empty and has-more states.
 */
public final class FeedAction implements a4.a {
    public final int kind;
    public final r4.c_2 scope;
    public final ClientSession repo;
    public final PostFeedCache feed;
    public final F0.f0_2 loading;
    public final F0.f0_2 empty;
    public final F0.f0_2 hasMore;

    public FeedAction(r4.c_2 scope, ClientSession repo, PostFeedCache feed, F0.f0_2 loading, F0.f0_2 empty, F0.f0_2 hasMore, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repo = repo;
        this.feed = feed;
        this.loading = loading;
        this.empty = empty;
        this.hasMore = hasMore;
    }

    @Override
    public final Object b() {
        m4.C_2.u(this.scope, null, null, new PostPageLoader(true, this.repo, this.feed, this.loading, this.empty, this.hasMore, null), 3);
        return N3.A_2.a;
    }
}
