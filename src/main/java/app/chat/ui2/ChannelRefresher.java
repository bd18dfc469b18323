package app.chat.ui2;

import app.social.SyncResponse;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import java.util.ArrayList;
import java.util.List;

/**
 * Pulls a post thread fresh from its channel. The channel sync keeps only the post itself for the
 * thread feed and sets whether comments are off; the comments are then fetched and merged into the
 * second feed.
 */
public final class ChannelRefresher extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession viewModel;
    public final String chatId;
    public final String chatTitle;
    public final PostFeedCache onLoaded;
    public final F0.f0_2 loadingState;
    public final PostFeedCache onError;

    public ChannelRefresher(ClientSession viewModel, String chatId, String chatTitle, PostFeedCache onLoaded, F0.f0_2 loadingState, PostFeedCache onError, R3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.onLoaded = onLoaded;
        this.loadingState = loadingState;
        this.onError = onError;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ChannelRefresher(this.viewModel, this.chatId, this.chatTitle, this.onLoaded, this.loadingState, this.onError, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ChannelRefresher) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        Object fetched;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                this.label = 1;
                obj = this.viewModel.fetchPosts(this.chatId, Long.MAX_VALUE, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            case 2:
                z.c_2.z(obj);
                fetched = obj;
                return merge(fetched);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SyncResponse response = (SyncResponse) obj;
        if (response != null) {
            // Only the post matching chatTitle (the thread's post id) enters the thread feed.
            ArrayList thread = new ArrayList();
            for (Post post : (List<Post>) response.getPosts()) {
                if (b4.i_2.a(post.id, this.chatTitle)) {
                    thread.add(post);
                }
            }
            this.onLoaded.mergePosts(new SyncResponse(thread, response.getComments(), response.getMeta(), response.getLikes(), response.getLiked(), response.getPages()), false);
            // Off when either the channel meta or this channel's page says so.
            Page page = (Page) response.getPages().get(this.chatId);
            boolean commentsOff = (response.getMeta() != null && response.getMeta().commentsOff) || (page != null && page.commentsOff);
            this.loadingState.setValue(Boolean.valueOf(commentsOff));
        }
        // The comments are fetched even when the channel sync gave nothing.
        this.label = 2;
        fetched = this.viewModel.fetchPostsBy(this.chatTitle, this);
        if (fetched == coroutineSingletons) {
            return coroutineSingletons;
        }
        return merge(fetched);
    }

    private final Object merge(Object fetched) {
        if (fetched != null) {
            this.onError.mergePosts(new SyncResponse((List) fetched, java.util.Collections.emptyMap(), null, java.util.Collections.emptyMap(), java.util.Collections.emptySet(), java.util.Collections.emptyMap()), false);
        }
        return N3.A_2.a;
    }
}
