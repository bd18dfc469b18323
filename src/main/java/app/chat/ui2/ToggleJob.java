/*
 * A one-argument suspend block that calls ClientSession.runSync once with the name and the value.
 * Both create and g go through j, which returns a fresh copy tied to the new continuation, so each
 * start steps its own label from 0. m makes the call at label 0. If runSync suspends, the next run
 * of m ends at label 1 without calling again.
 */
package app.chat.ui2;

import app.sync.ClientSession;

/**
 * Sends a follow switch for name (runSync) behind the caller busy flag.
 */
public final class ToggleJob extends T3.i_2 implements a4.c_2 {
    public int label;
    public final ClientSession repository;
    public final String name;
    public final boolean value;

    public ToggleJob(ClientSession repository, R3.d_2 continuation, String name, boolean value) {
        super(1, continuation);
        this.repository = repository;
        this.name = name;
        this.value = value;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ToggleJob(this.repository, continuation, this.name, this.value);
    }

    /**
     * This lets the block start from a plain Kotlin Continuation, which is passed through
     * R3.ContinuationWrapper.of to j with no receiver.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return j((R3.d_2) R3.ContinuationWrapper.of(continuation), null);
    }

    @Override
    public final Object g(Object obj) {
        return ((ToggleJob) j((R3.d_2) obj, null)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                // The label changes before the call, so a resumed run cannot send the switch
                // twice.
                this.label = 1;
                if (this.repository.runSync(this.name, this.value, this) == coroutineSingletons) {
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
}
