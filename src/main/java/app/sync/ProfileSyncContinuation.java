/*
 * Resumes ProfileSyncAction.countAcceptedAndSync: it stores the result, sets label's top bit and
 * calls that method again with 0 and itself, so its action field carries saved state.
 */
package app.sync;

public final class ProfileSyncContinuation extends T3.c_2 {
    public ProfileSyncAction action;
    public int label;
    public final ProfileSyncAction owner;
    public Object result;

    public ProfileSyncContinuation(ProfileSyncAction profileSyncAction, R3.d_2 continuation) {
        super(continuation);
        this.owner = profileSyncAction;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.countAcceptedAndSync(0, this);
    }
}
