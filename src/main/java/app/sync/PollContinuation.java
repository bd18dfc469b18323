/*
 * Resumes ClientSession.fetchPostsBy: it records the result, sets label's top bit and calls
 * fetchPostsBy again with a null argument and itself, keeping peerId as saved state.
 */
package app.sync;

public final class PollContinuation extends T3.c_2 {
    public int label;
    public String peerId;
    public final ClientSession repo;
    public Object result;

    public PollContinuation(ClientSession clientSession, R3.d_2 continuation) {
        super(continuation);
        this.repo = clientSession;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.fetchPostsBy(null, this);
    }
}
