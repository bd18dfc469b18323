package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.social.SyncResponse;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import kotlin.coroutines.Continuation;

/**
 * Loads the next posts of a page or profile (its load-more item): the posts of chatId before the
 * oldest cached one, or the newest when the cache is empty, appended to the cache. A load already
 * running makes this a no-op. hasMore stays on while a full page of 30 or more arrives.
 */
public final class RefreshPostsContinuation extends T3.i_2 implements a4.e_2 {
    public final ClientSession repository;
    public final String chatId;
    public final PostFeedCache cache;
    public final MutableState loadingState;
    public final MutableState hasMoreState;
    public int label;

    public RefreshPostsContinuation(ClientSession repository, String chatId, PostFeedCache cache, MutableState loadingState,
            MutableState hasMoreState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
        this.cache = cache;
        this.loadingState = loadingState;
        this.hasMoreState = hasMoreState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((RefreshPostsContinuation) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new RefreshPostsContinuation(this.repository, this.chatId, this.cache, this.loadingState, this.hasMoreState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    if ((Boolean) this.loadingState.getValue()) {
                        return N3.A_2.a;
                    }
                    this.loadingState.setValue(Boolean.TRUE);
                    long since = Long.MAX_VALUE;
                    if (!this.cache.posts.isEmpty()) {
                        since = ((Post) O3.m_2.c0(this.cache.posts)).ts;
                    }
                    this.label = 1;
                    obj = this.repository.fetchPosts(this.chatId, since, this);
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
        } catch (Throwable th) {
            // A fetch that fails or is cancelled still ends the load, so a later one can run.
            this.loadingState.setValue(Boolean.FALSE);
            throw th;
        }
        SyncResponse response = (SyncResponse) obj;
        if (response != null) {
            this.cache.mergePosts(response, true);
            this.hasMoreState.setValue(response.getPosts().size() >= 30);
        }
        this.loadingState.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}
