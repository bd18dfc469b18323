/*
 * Resumes ClientSession.lookupImport: it stores the result, sets label's top bit and calls
 * lookupImport again with two null arguments and itself.
 */
package app.sync;

public final class UpdateContinuation extends T3.c_2 {
    public int label;
    public Object result;
    public final ClientSession repo;

    public UpdateContinuation(ClientSession clientSession, R3.d_2 continuation) {
        super(continuation);
        this.repo = clientSession;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.lookupImport(null, null, this);
    }
}
