package app.chat.ui2;

import app.sync.ClientSession;

/**
 * Coroutine body that PostFeedCache.toggleSubscription launches: it sends the toggled like for key.
 * When the node refuses it or cannot be reached, the flag and the count from before the toggle are
 * put back and onResult receives the error message. The pending mark is cleared either way.
 */
public final class PendingLoadTask extends T3.i_2 implements a4.e_2 {
    public final PostFeedCache cache;
    public final String key;
    public final ClientSession session;
    public final boolean wasOn;
    public final int count;
    public final fn.Lambda1 onResult;
    public int label;

    public PendingLoadTask(PostFeedCache postFeedCache, String key, ClientSession session, boolean wasOn, int count,
            fn.Lambda1 onResult, R3.d_2 continuation) {
        super(2, continuation);
        this.cache = postFeedCache;
        this.key = key;
        this.session = session;
        this.wasOn = wasOn;
        this.count = count;
        this.onResult = onResult;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PendingLoadTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PendingLoadTask(this.cache, this.key, this.session, this.wasOn, this.count, this.onResult, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    // The node gets the new state, the opposite of the one before the toggle.
                    Object sent = this.session.postLike(this.key, !this.wasOn, this);
                    if (sent == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            case 1:
                // A failed request resumes with the failure instead of throwing here.
                failure = N3.m_2.a(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PostFeedCache cache = this.cache;
        if (failure != null) {
            // Rolls back to the flag and count captured before the toggle.
            cache.subscribed.put(this.key, this.wasOn);
            cache.counts.put(this.key, this.count);
            this.onResult.invoke(failure.getMessage());
        }
        cache.pending.remove(this.key);
        return N3.A_2.a;
    }
}
