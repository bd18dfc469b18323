/*
 * Continuation object for SessionState.fetch: on resumption it stores the delivered result, sets
 * label's sign bit and calls fetch again, passing itself.
 */
package app.session;

public final class UpdateFetchContinuation extends T3.c_2 {
    public SessionState savedSession;
    public Object input;
    public int label;
    public final SessionState lastChecker;

    public UpdateFetchContinuation(SessionState sessionState, R3.d_2 continuation) {
        super(continuation);
        this.lastChecker = sessionState;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.lastChecker.fetch(false, this);
    }
}
