/*
 * Callback that applies one Post to the mutable posts list of a PostFeedCache. Kinds 2 and 3
 * replace the first entry whose id matches the given post; if nothing matches, the list is left
 * unchanged. Every other kind inserts the post at index 0. The post must be non-null, because
 * checkNotNullParameter throws on null before the list is touched.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.Post;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PostListUpdater implements a4.c_2 {
    public final PostFeedCache feed;
    public final int kind;

    public PostListUpdater(PostFeedCache postFeedCache, int i) {
        this.kind = i;
        this.feed = postFeedCache;
    }

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        Post post = (Post) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(post, "p");
                // Inserting at index 0 moves every existing post down by one, and the same id is
                // not checked for, so one post can be inserted twice.
                this.feed.posts.add(0, post);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(post, "p");
                this.feed.posts.add(0, post);
                return Unit.INSTANCE;
            case 2:
                {
                    Intrinsics.checkNotNullParameter(post, "fresh");
                    PostFeedCache feed = this.feed;
                    Iterator iterator = feed.posts.iterator();
                    // index of the post with the same id, or -1
                    int i = 0;
                    // Linear scan that counts positions. For posts [a, b, c] and fresh.id equal to
                    // b.id, the loop stops with i = 1, and set replaces b in place.
                    while (true) {
                        P0.w_2 listIterator = (P0.w_2) iterator;
                        if (!listIterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        // Intrinsics.areEqual is null-safe, so a stored post and the fresh one
                        // that both have a null id count as a match.
                        if (Intrinsics.areEqual(((Post) listIterator.next()).id, post.id)) {
                            break;
                        }
                        i++;
                    }
                    // With no match, i is -1 and nothing changes; a fresh post that is not already
                    // in the list is never added by kinds 2 and 3.
                    if (i >= 0) {
                        feed.posts.set(i, post);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(post, "fresh");
                    PostFeedCache feed = this.feed;
                    Iterator iterator = feed.posts.iterator();
                    // index of the post with the same id, or -1
                    int i = 0;
                    while (true) {
                        P0.w_2 listIterator = (P0.w_2) iterator;
                        if (!listIterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Post) listIterator.next()).id, post.id)) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        feed.posts.set(i, post);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                Intrinsics.checkNotNullParameter(post, "p");
                this.feed.posts.add(0, post);
                return Unit.INSTANCE;
            // Kinds 4 and above, and negative kinds, take the same insert-at-head path as kinds 0
            // and 1.
            default:
                Intrinsics.checkNotNullParameter(post, "p");
                this.feed.posts.add(0, post);
                return Unit.INSTANCE;
        }
    }
}
