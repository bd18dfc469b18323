package app.sync;

public final class SyncContinuation extends T3.c_2 {
    public ClientSession owner;
    public b4.r_2 key;
    public Object result;
    public int label;
    public final ClientSession client;

    public SyncContinuation(ClientSession clientSession, R3.d_2 continuation) {
        super(continuation);
        this.client = clientSession;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets the top bit of label and re-enters maintainPeers on client with this object.
        this.label |= Integer.MIN_VALUE;
        return this.client.maintainPeers(this);
    }
}
