/*
 * Runs one nick claim as a resumable job: it reads the text from inputState and reports the
 * outcome through the two states it was given.
 */
package app.chat.ui2;

import app.sync.ClientSession;

/**
 * Claims the nick typed in. The input is cleared only after a successful claim, so a rejected nick
 * stays editable; a failure shows its message.
 */
public final class InputSubmitTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    /**
     * Holds the nick text. It is read once, when the claim starts, and cleared only on success.
     */
    public final F0.f0_2 inputState;
    public final F0.f0_2 errorState;

    public InputSubmitTask(ClientSession repository, F0.f0_2 inputState, F0.f0_2 errorState, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.inputState = inputState;
        this.errorState = errorState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new InputSubmitTask(this.repository, this.inputState, this.errorState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((InputSubmitTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        // Anything thrown inside the switch, at the first step or on resume, is caught below and
        // skips the clearing of the input.
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    if (this.repository.claimNick((String) this.inputState.getValue(), this) == coroutineSingletons) {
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
            // getMessage can be null, and then null becomes the error value. This job never clears
            // errorState on success.
            this.errorState.setValue(th.getMessage());
            return N3.A_2.a;
        }
        // This line is reached only when the switch finished without throwing. The empty string
        // empties the field.
        this.inputState.setValue("");
        return N3.A_2.a;
    }
}
