/*
 * Sends one follow flag to the repository as a one-shot suspend job. m reads flagState when it
 * runs and passes it with key to runSync, suspending once. j binds a copy to a continuation and f
 * starts it, while update is a static helper that writes a boolean into a state.
 */
package app.chat.ui2;

import app.sync.ClientSession;

/**
 * Sends the follow flag for key (runSync), read when the job runs, not when it is built. update is
 * the flag write the toggles share.
 */
public final class FlagUpdater extends T3.i_2 implements a4.e_2 {
    public int label;
    public final F0.f0_2 flagState;
    public final ClientSession repository;
    public final String key;

    public FlagUpdater(F0.f0_2 flagState, ClientSession repository, R3.d_2 continuation, String key) {
        super(2, continuation);
        this.flagState = flagState;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new FlagUpdater(this.flagState, this.repository, continuation, this.key);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FlagUpdater) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                // Set before the call, so a resume goes to case 1 without sending again.
                this.label = 1;
                // Reading the flag here, not in the constructor, means a toggle changed between
                // building and running the job is sent with its latest value.
                if (this.repository.runSync(this.key, ((Boolean) this.flagState.getValue()).booleanValue(), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }

    /**
     * Boxes value with Boolean.valueOf before storing it.
     */
    public static final void update(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
