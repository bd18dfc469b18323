package app.chat.ui2;

import app.social.SyncResponse;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;

/**
 * The search feed's load-more item, run each time the number of posts changes: the posts older
 * than the oldest one shown are fetched for the same query and appended; a full batch of 30 keeps
 * load-more on, a shorter one ends it. No answer leaves everything as it was.
 */
public final class FeedLoadEffect extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repo;
    public final PostFeedCache results;
    public final F0.f0_2 queryState;
    public final F0.f0_2 loadingState;

    public FeedLoadEffect(ClientSession repo, PostFeedCache results, F0.f0_2 queryState, F0.f0_2 loadingState, R3.d_2 continuation) {
        super(2, continuation);
        this.repo = repo;
        this.results = results;
        this.queryState = queryState;
        this.loadingState = loadingState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new FeedLoadEffect(this.repo, this.results, this.queryState, this.loadingState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FeedLoadEffect) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                String query = j4.n_2.A1((String) this.queryState.getValue()).toString();
                // The oldest post shown is the cursor.
                long oldestTs = ((Post) kotlin.collections.CollectionsKt.last((java.util.List) this.results.posts)).ts;
                this.label = 1;
                obj = this.repo.fetchPosts(query, oldestTs, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SyncResponse feed = (SyncResponse) obj;
        if (feed != null) {
            this.results.mergePosts(feed, true);
            this.loadingState.setValue(Boolean.valueOf(feed.getPosts().size() >= 30));
        }
        return N3.A_2.a;
    }
}
