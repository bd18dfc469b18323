/*
 * Unlocks the vault with a password and starts a client session, reporting the outcome as an
 * OpResult instead of throwing. f builds a fresh copy through j and returns m's result. The
 * password array is handed on by reference, both to the copy and to the vault.
 */
package app.sync;

import app.i18n.Messages;
import app.result.FailureResult;
import app.result.OpResult;
import app.result.SuccessResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordLogin extends T3.i_2 implements a4.e_2 {
    public final char[] password;
    public final AppSession auth;

    public PasswordLogin(AppSession auth, char[] password, Continuation continuation) {
        super(2, continuation);
        this.auth = auth;
        this.password = password;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        Object result;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        result = ((PasswordLogin) j(continuation, scope)).m(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        return new PasswordLogin(this.auth, this.password, continuation);
    }

    @Override
    public final Object m(Object outcome) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(outcome);
        AppSession appSession = this.auth;
        char[] password = this.password;
        OpResult result;
        // Every Throwable, including the wrong-password IllegalArgumentException, ends up in a
        // FailureResult, so callers must inspect the result rather than catch.
        try {
            if (!appSession.vault.unlock(password)) {
                String message = Messages.localize("Неверный пароль").toString();
                throw new IllegalArgumentException(message);
            }
            // A session starts only after unlock returned true. If startSession then fails, the
            // vault is already unlocked but the result is still a failure.
            ClientSession clientSession = appSession.startSession();
            result = new SuccessResult(clientSession);
        } catch (Throwable throwable) {
            result = new FailureResult(throwable);
        }
        return result;
    }
}
