package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.social.SyncResponse;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import kotlin.coroutines.Continuation;

/**
 * Loads the feed of the followed authors and pages into the cache. With refresh (the feed's first
 * load) the newest page replaces what the cache holds; otherwise (the load-more item at the end of
 * the list) the page before the oldest cached post is appended, and such a load is dropped while
 * another one runs. empty is set when no answer came back; hasMore while a full page of 30 or more
 * arrives.
 */
public final class PostPageLoader extends T3.i_2 implements a4.e_2 {
    public final boolean refresh;
    public final ClientSession repo;
    public final PostFeedCache holder;
    public final MutableState loading;
    public final MutableState empty;
    public final MutableState hasMore;
    public int label;

    public PostPageLoader(boolean refresh, ClientSession repo, PostFeedCache holder, MutableState loading, MutableState empty,
            MutableState hasMore, Continuation continuation) {
        super(2, continuation);
        this.refresh = refresh;
        this.repo = repo;
        this.holder = holder;
        this.loading = loading;
        this.empty = empty;
        this.hasMore = hasMore;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostPageLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PostPageLoader(this.refresh, this.repo, this.holder, this.loading, this.empty, this.hasMore, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                if (!this.refresh && (Boolean) this.loading.getValue()) {
                    return N3.A_2.a;
                }
                this.loading.setValue(Boolean.TRUE);
                long since = Long.MAX_VALUE;
                if (!this.refresh && !this.holder.posts.isEmpty()) {
                    // The node answers with the posts older than since, newest first.
                    since = ((Post) O3.m_2.c0(this.holder.posts)).ts;
                }
                this.label = 1;
                obj = this.repo.fetchFeed(since, this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SyncResponse resp = (SyncResponse) obj;
        this.empty.setValue(resp == null);
        if (resp != null) {
            this.holder.mergePosts(resp, !this.refresh);
            // A page of 30 or more items means more may follow.
            this.hasMore.setValue(resp.getPosts().size() >= 30);
        }
        this.loading.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}
