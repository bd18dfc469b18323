/*
 * Resumes ClientSession.fetchPeerPosts: it stores the result, sets label's top bit and calls
 * fetchPeerPosts again with null, 0L and itself.
 */
package app.sync;

public final class TransferContinuation extends T3.c_2 {
    public int label;
    public Object result;
    public final ClientSession repo;

    public TransferContinuation(ClientSession clientSession, R3.d_2 continuation) {
        super(continuation);
        this.repo = clientSession;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.fetchPeerPosts(null, 0L, this);
    }
}
