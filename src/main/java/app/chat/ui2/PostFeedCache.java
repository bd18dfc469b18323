/*
 * Keeps a feed of posts and per-post state in snapshot collections the UI can observe. These hold
 * the post list, comment labels, counts, subscribed flags, page attachments and a pending flag for
 * ids with a request in flight. mergePosts folds a sync response into these collections, either
 * replacing or extending the list. toggleSubscription applies a subscription change at once and
 * then launches a background task. The pending map links the two: while an id is pending, toggles
 * for it are ignored and merges leave its count and flag alone.
 */
package app.chat.ui2;

import app.social.SyncResponse;
import app.sync.ClientSession;
import checks.Checks;
import com.velrotix.klich.common.model.Post;
import fn.Lambda1;
import launch.Launcher;
import launch.Scope;
import snapshots.StateList;
import snapshots.StateMap;
import text.TextMatching;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class PostFeedCache {

    public final StateList posts = new StateList();
    public final StateMap labels = new StateMap();
    public final StateMap counts = new StateMap();
    public final StateMap subscribed = new StateMap();
    public final StateMap attachments = new StateMap();
    /**
     * Holds TRUE for ids whose toggle task has been launched; toggleSubscription sets it.
     */
    public final StateMap pending = new StateMap();

    public final void mergePosts(SyncResponse response, boolean append) {
        StateList existing = this.posts;
        if (!append) {
            // Without append the list starts empty, so no incoming post is skipped as already
            // listed.
            existing.clear();
        }
        // Only posts whose id is not listed yet are added
        ArrayList newPosts = new ArrayList();
        Iterator iterator = response.getPosts().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Post other = (Post) next;
            boolean skipped = false;
            // Each incoming post is compared by id with the posts held before this merge, because
            // newPosts is added only after the loop.
            if (!existing.isEmpty()) {
                ListIterator iterator2 = existing.listIterator();
                do {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    if (Checks.equal(((Post) iterator2.next()).id, other.id)) {
                        skipped = true;
                        break;
                    }
                } while (true);
            }
            if (!skipped) {
                newPosts.add(next);
            }
        }
        existing.addAll(newPosts);
        this.labels.putAll(response.getComments());
        // Posts with a request in flight keep their local count and state
        Iterator iterator3 = response.getPosts().iterator();
        while (iterator3.hasNext()) {
            Post post = (Post) iterator3.next();
            String id = post.id;
            if (!Checks.equal(this.pending.get(id), Boolean.TRUE)) {
                Integer count = (Integer) response.getLikes().get(id);
                // An id missing from the likes map gets count 0, and subscribed is true only if
                // the id is in the liked set.
                this.counts.put(id, count != null ? count.intValue() : 0);
                Boolean isSubscribed = response.getLiked().contains(id);
                this.subscribed.put(id, isSubscribed);
            }
        }
        StateMap countMap = this.counts;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) response.getLikes()).entrySet()) {
            String key = (String) entry.getKey();
            int value = ((Number) entry.getValue()).intValue();
            // Likes keys starting with sub: are also copied into counts, next to the per-post
            // entries.
            if (TextMatching.startsWith(key, "sub:")) {
                countMap.put(key, value);
            }
        }
        this.attachments.putAll(response.getPages());
    }

    /**
     * Returns the live map itself, so callers see later merges.
     */
    public final StateMap getLabels() {
        return this.labels;
    }

    public final void toggleSubscription(
            Scope scope,
            ClientSession session,
            String id,
            Lambda1 onResult
    ) {
        Checks.notNullParam(scope, "scope");
        Checks.notNullParam(session, "session");
        Checks.notNullParam(id, "id");
        StateMap pending = this.pending;
        // Ignore toggles while a request for this id is still pending
        if (Checks.equal(pending.get(id), Boolean.TRUE)) {
            return;
        }
        StateMap subscribed = this.subscribed;
        boolean isCurrentlySubscribed = Checks.equal(subscribed.get(id), Boolean.TRUE);
        StateMap counts = this.counts;
        Object countObj = counts.get(id);
        if (countObj == null) {
            countObj = 0;
        }
        // A missing count is treated as 0.
        int currentCount = ((Number) countObj).intValue();
        pending.put(id, true);
        subscribed.put(id, !isCurrentlySubscribed);
        int newCount = isCurrentlySubscribed ? currentCount - 1 : currentCount + 1;
        // The count moves by one against the old flag and never drops below 0: count 0 while
        // subscribed gives 0, not -1.
        counts.put(id, newCount >= 0 ? newCount : 0);
        // The task receives the pre-toggle flag and count along with onResult.
        Launcher.launch(scope, null, null, new PendingLoadTask(
        this, id, session, isCurrentlySubscribed, currentCount, onResult, null), 3);
    }
}
