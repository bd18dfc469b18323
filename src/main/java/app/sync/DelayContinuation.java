/*
 * Resumes fetchFeed: m stores the result, sets the sign bit of label and calls owner.fetchFeed(0L,
 * this), returning whatever that call returns.
 */
package app.sync;

public final class DelayContinuation extends T3.c_2 {
    public Object result;
    public int label;
    public final ClientSession owner;

    public DelayContinuation(ClientSession owner, R3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchFeed(0L, this);
    }
}
