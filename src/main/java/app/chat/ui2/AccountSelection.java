/*
 * Submits a password change as a coroutine. m calls onSubmit with both passwords and suspends
 * until it returns. It then updates the error and busy states and may call onDone. The whole step
 * machine sits inside one try, so anything thrown before or after suspension ends in the catch
 * instead of propagating.
 */
package app.chat.ui2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Runs the password change from the change-password dialog with the current and the new password
 * (char arrays). A failure shows its message; either way the busy flag drops, and only success
 * closes the dialog.
 */
public final class AccountSelection extends T3.i_2 implements a4.e_2 {
    public int label;
    public final a4.f_2 onSubmit;
    public final Function0 onDone;
    public final MutableState currentPassword;
    public final MutableState newPassword;
    public final MutableState busy;
    public final MutableState error;

    public AccountSelection(a4.f_2 onSubmit, Function0 onDone, MutableState currentPassword, MutableState newPassword, MutableState busy, MutableState error, R3.d_2 continuation) {
        super(2, continuation);
        this.onSubmit = onSubmit;
        this.onDone = onDone;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.busy = busy;
        this.error = error;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // A fresh instance starts at label 0, and the receiver object is not kept.
        return new AccountSelection(this.onSubmit, this.onDone, this.currentPassword, this.newPassword, this.busy, this.error, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((AccountSelection) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    // Reads both states as Strings when this step runs, so edits made before
                    // launch are included. A null value throws NullPointerException here, and the
                    // catch turns it into an error.
                    obj = this.onSubmit.d(((String) this.currentPassword.getValue()).toCharArray(), ((String) this.newPassword.getValue()).toCharArray(), this);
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
        } catch (Throwable th) {
            // The error becomes the exception's message, which can be null.
            this.error.setValue(th.getMessage());
            this.busy.setValue(Boolean.FALSE);
            return N3.A_2.a;
        }
        // busy drops before the result is examined, so it ends false whether the change reports a
        // failure or succeeds.
        this.busy.setValue(Boolean.FALSE);
        // The change gives its failure's message, or null when it is done.
        if (obj != null) {
            this.error.setValue(obj);
            return N3.A_2.a;
        }
        // onDone runs last, and only when the result is null.
        this.onDone.invoke();
        return N3.A_2.a;
    }
}
