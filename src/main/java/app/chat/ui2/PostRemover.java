/*
 * Holds a feed and one post, and each call to b() passes that post to feed.posts.remove. The kind
 * is stored but only picks between identical branches; values other than 1, 2 and 3 fall through
 * the switch to the trailing remove.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.Post;

// Removes the post from the feed; every kind does the same.
public final class PostRemover implements a4.a {
    public final int kind;
    public final PostFeedCache feed;
    public final Post post;

    public PostRemover(PostFeedCache postFeedCache, Post post, int n) {
        this.kind = n;
        this.feed = postFeedCache;
        this.post = post;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1: {
                this.feed.posts.remove(this.post);
                return N3.A_2.a;
            }
            case 2: {
                this.feed.posts.remove(this.post);
                return N3.A_2.a;
            }
            case 3: {
                this.feed.posts.remove(this.post);
                return N3.A_2.a;
            }
        }
        this.feed.posts.remove(this.post);
        return N3.A_2.a;
    }
}
