/*
 * Resume object for ClientSession.checkNicknameAvailable: m stores the result, sets the top bit of
 * label and calls that method again with a null first argument and itself.
 */
package app.sync;

public final class ZContinuation extends T3.c_2 {
    public String tag;
    public Object result;
    public int label;
    public final ClientSession owner;

    public ZContinuation(ClientSession clientSession, R3.d_2 continuation) {
        super(continuation);
        this.owner = clientSession;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkNicknameAvailable(null, this);
    }
}
