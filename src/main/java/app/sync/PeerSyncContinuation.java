package app.sync;

public final class PeerSyncContinuation extends T3.c_2 {
    public int label;
    public final ClientSession repo;
    public Object result;
    public ClientSession session;
    public String key;

    public PeerSyncContinuation(ClientSession clientSession, R3.d_2 continuation) {
        super(continuation);
        this.repo = clientSession;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so connect reuses this continuation and
        // its saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.repo.connect(null, null, this);
    }
}
