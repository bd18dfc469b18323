/*
 * A coroutine body that sends one boolean through runSync and writes value into output only if
 * that throws. j clones the task with a new continuation, f clones it and starts it, and m is the
 * resumable body, with label recording how far it got. flag is what gets sent and value is what
 * gets restored, so the caller passes the old state as value.
 */
package app.chat.ui2;

import app.sync.ClientSession;

/**
 * Sends a toggled follow flag (runSync) after the switch was already flipped. Only a failure
 * writes the state, restoring it to the value from before the toggle; a cancelled call counts as a
 * failure.
 */
public final class BooleanUpdateTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession api;
    public final String key;
    public final boolean flag;
    public final boolean value;
    public final F0.f0_2 output;

    public BooleanUpdateTask(ClientSession api, String key, boolean flag, boolean value, F0.f0_2 output, R3.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.key = key;
        this.flag = flag;
        this.value = value;
        this.output = output;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new BooleanUpdateTask(this.api, this.key, this.flag, this.value, this.output, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((BooleanUpdateTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    // On suspension the marker goes back to the caller, and the resume re-enters m
                    // with label 1. There z.c_2.z runs on the result inside the same try, so
                    // anything it throws also reaches the catch.
                    if (this.api.runSync(this.key, this.flag, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    z.c_2.z(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
            this.output.setValue(Boolean.valueOf(this.value));
        }
        return N3.A_2.a;
    }
}
