/*
 * Continuation frame for ClientSession.handleEnvelope. m stores the resumed result, sets the sign
 * bit of label, and calls handleEnvelope again with a null envelope and this frame.
 */
package app.sync;

import com.velrotix.klich.common.model.Envelope;

public final class SuspendState extends T3.c_2 {
    public ClientSession session;
    public Envelope envelope;
    public Object result;
    public int label;
    public final ClientSession owner;

    public SuspendState(ClientSession owner, R3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object underResult) {
        this.result = underResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEnvelope(null, this);
    }
}
