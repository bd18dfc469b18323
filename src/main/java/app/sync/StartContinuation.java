/*
 * Resumes lookupContactCard: m records the result, sets the sign bit of label and re-enters
 * owner.lookupContactCard with null and this continuation, returning its value.
 */
package app.sync;

public final class StartContinuation extends T3.c_2 {
    public String name;
    public Object result;
    public int label;
    public final ClientSession owner;

    public StartContinuation(ClientSession owner, R3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.lookupContactCard(null, this);
    }
}
