/*
 * Runs one manual version check and writes its outcome to statusState. j stores its second
 * argument in receiver, and m later casts that to the CoroutineScope handed to
 * LoadVersionTask.combine, so f is the entry point that sets it. There is no try block: a failing
 * check leaves statusState as it was and the failure propagates out of m.
 */
package app.chat.ui2;

import app.session.LoadVersionTask;
import app.session.SessionState;

/**
 * The settings row "Проверить обновления": one check by hand (LoadVersionTask), whose outcome, a
 * found version or why none, becomes the row status.
 */
public final class SessionCheckJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public Object receiver;
    public final SessionState updater;
    public final F0.f0_2 statusState;

    public SessionCheckJob(SessionState updater, F0.f0_2 statusState, R3.d_2 continuation) {
        super(2, continuation);
        this.updater = updater;
        this.statusState = statusState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        SessionCheckJob copy = new SessionCheckJob(this.updater, this.statusState, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SessionCheckJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                obj = new LoadVersionTask(this.updater).combine((kotlinx.coroutines.CoroutineScope) this.receiver, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when combine returns at once and after a resume at label 1. The outcome
        // must be a String or null, or the cast fails.
        this.statusState.setValue((String) obj);
        return N3.A_2.a;
    }
}
