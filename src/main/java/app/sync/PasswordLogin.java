package app.sync;

import app.i18n.Messages;
import app.result.FailureResult;
import app.result.OpResult;
import app.result.SuccessResult;

/**
 * Logs in with a password and returns an OpResult. It does not throw; any failure comes back as a
 * FailureResult.
 */
public final class PasswordLogin extends T3.i_2 implements a4.e_2 {
    public final char[] password;
    public final AppSession auth;

    public PasswordLogin(AppSession auth, char[] password, R3.d_2 continuation) {
        super(2, continuation);
        this.auth = auth;
        this.password = password;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        Object result;
        m4.A_2 scope = (m4.A_2) scopeObj;
        R3.d_2 continuation = (R3.d_2) continuationObj;
        result = ((PasswordLogin) j(continuation, scope)).m(N3.A_2.a);
        return result;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        return new PasswordLogin(this.auth, this.password, continuation);
    }

    @Override
    public final Object m(Object outcome) {
        S3.a $completion = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(outcome);
        AppSession appSession = this.auth;
        char[] password = this.password;
        OpResult result;
        try {
            // The session is started only after the vault unlocks. A wrong password becomes an
            // exception so it goes through the same FailureResult path as every other error.
            if (!appSession.vault.unlock(password)) {
                String message = Messages.localize("Неверный пароль").toString();
                throw new IllegalArgumentException(message);
            }
            ClientSession clientSession = AppSession.startSession(appSession);
            result = new SuccessResult(clientSession);
        } catch (Throwable throwable) {
            result = new FailureResult(throwable);
        }
        return result;
    }
}
