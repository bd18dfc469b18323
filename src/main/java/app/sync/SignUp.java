/*
 * Registers a new account. It normalizes and checks the nickname, checks the password length,
 * creates the vault, stores the nickname and starts a client session. A started session comes back
 * as a SuccessResult and any failure as a FailureResult. f builds a fresh copy through j and
 * returns m's result.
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
import java.util.Locale;

public final class SignUp extends T3.i_2 implements a4.e_2 {
    public final String nickname;
    public final char[] password;
    public final AppSession auth;

    public SignUp(String nickname, char[] password, AppSession auth, Continuation continuation) {
        super(2, continuation);
        this.nickname = nickname;
        this.password = password;
        this.auth = auth;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        Object result;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        result = ((SignUp) j(continuation, scope)).m(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        return new SignUp(this.nickname, this.password, this.auth, continuation);
    }

    @Override
    public final Object m(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(outcome);
        String rawNickname = this.nickname;
        char[] password = this.password;
        AppSession appSession = this.auth;
        OpResult result;
        try {
            // Lowercasing with Locale.ROOT gives the same result under every device locale, so
            // "Bob" and "bob" are checked and stored as the same nickname.
            String nick = j4.n_2.A1(rawNickname).toString().toLowerCase(Locale.ROOT);
            b4.i_2.d(nick, "toLowerCase(...)");
            if (!AppSession.NICKNAME_PATTERN.matches(nick)) {
                String message = Messages.localize("Ник: 3–24 символа, латиница, цифры и _").toString();
                throw new IllegalArgumentException(message);
            }
            // Both checks run before createVault, so a rejected nickname or a password of fewer
            // than 8 characters, such as 7, leaves no vault behind.
            if (password.length < 8) {
                String message = Messages.localize("Пароль не короче 8 символов").toString();
                throw new IllegalArgumentException(message);
            }
            // The vault is created before the nickname is written and the session started. If a
            // later step throws, the vault already exists while the result is a failure.
            appSession.vault.createVault(password);
            appSession.store.update((kotlin.jvm.functions.Function1) new StateUpdater2(nick, 1));
            ClientSession clientSession = appSession.startSession();
            result = new SuccessResult(clientSession);
        } catch (Throwable throwable) {
            result = new FailureResult(throwable);
        }
        return result;
    }
}
