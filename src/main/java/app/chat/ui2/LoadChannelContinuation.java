/*
 * Runs as a resumable job in up to two steps: a post fetch for the id, then a page search for the
 * same id, but only when enabled. The first result is spread over the not-found, title,
 * comments-off and has-more states and merged into the shared feed cache. The second result
 * reaches pagesState through setPages. The label records which step a resume belongs to: 1 after
 * the fetch and 2 after the search.
 */
package app.chat.ui2;

import app.social.SyncResponse;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Page;

/**
 * Loads a channel's page: the posts go into the feed cache, its about text into the title, whether
 * comments are off, and whether more posts may follow (30 or more came). With enabled, the pages
 * found for the id are loaded as well, even when the channel was not found.
 */
public final class LoadChannelContinuation extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final String id;
    /**
     * Decides whether the second step, searchPages, runs at all.
     */
    public final boolean enabled;
    public final F0.f0_2 notFoundState;
    public final PostFeedCache feedCache;
    public final F0.f0_2 titleState;
    public final F0.f0_2 commentsOffState;
    public final F0.f0_2 hasMoreState;
    public final F0.f0_2 pagesState;

    public LoadChannelContinuation(ClientSession repository, String id, boolean enabled, F0.f0_2 notFoundState, PostFeedCache feedCache, F0.f0_2 titleState, F0.f0_2 commentsOffState, F0.f0_2 hasMoreState, F0.f0_2 pagesState, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.id = id;
        this.enabled = enabled;
        this.notFoundState = notFoundState;
        this.feedCache = feedCache;
        this.titleState = titleState;
        this.commentsOffState = commentsOffState;
        this.hasMoreState = hasMoreState;
        this.pagesState = pagesState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new LoadChannelContinuation(this.repository, this.id, this.enabled, this.notFoundState, this.feedCache, this.titleState, this.commentsOffState, this.hasMoreState, this.pagesState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadChannelContinuation) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                // Long.MAX_VALUE leaves the time bound open.
                obj = this.repository.fetchPosts(this.id, Long.MAX_VALUE, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            case 2:
                z.c_2.z(obj);
                // This is the resume after the page search: only the pages remain to be written,
                // and the post handling is skipped.
                return setPages(obj);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SyncResponse response = (SyncResponse) obj;
        // Written on every run. A null response sets it to true and leaves the title, comments-off
        // and has-more states as they were.
        this.notFoundState.setValue(Boolean.valueOf(response == null));
        if (response != null) {
            this.feedCache.mergePosts(response, false);
            // A response without meta sets the title to an empty string rather than keeping the
            // old one.
            this.titleState.setValue(response.getMeta() != null ? response.getMeta().about : "");
            // The map may have no entry for this id, and then page is null.
            Page page = (Page) response.getPages().get(this.id);
            // Comments count as off if either source says so. Meta true with page false gives
            // true, and missing meta with a missing page gives false.
            this.commentsOffState.setValue(Boolean.valueOf((response.getMeta() != null && response.getMeta().commentsOff) || (page != null && page.commentsOff)));
            // 30 is the threshold: 29 posts give false, while 30 or 31 give true.
            this.hasMoreState.setValue(Boolean.valueOf(response.getPosts().size() >= 30));
        }
        if (!this.enabled) {
            return N3.A_2.a;
        }
        // The label is set before searchPages so that a resume enters case 2, which goes straight
        // to setPages.
        this.label = 2;
        obj = this.repository.searchPages(this.id, this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return setPages(obj);
    }

    private final Object setPages(Object pages) {
        // No answer becomes an empty list.
        this.pagesState.setValue(pages != null ? pages : O3.v_2.a);
        return N3.A_2.a;
    }
}
