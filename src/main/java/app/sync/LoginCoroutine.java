/*
 * Imports an existing account onto the device as a coroutine body and reports the outcome as a
 * result object instead of throwing. It refuses when vault storage already exists, imports with
 * the login string and password, optionally sets the handle in stored settings, and starts a
 * session. Any throwable, including both argument checks, becomes a FailureResult, and success
 * wraps the new ClientSession.
 */
package app.sync;

import app.functional.Combiner;
import app.result.FailureResult;
import app.result.SuccessResult;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import T3.SuspendLambda2;
import kotlin.Unit;
import strings.Messages;
import textutil.StringUtils;

public final class LoginCoroutine extends SuspendLambda2 implements Combiner {

    public final AppSession repo;
    public final String login;
    public final char[] password;
    public final String handle;

    public LoginCoroutine(AppSession repo, String str, char[] cArr, String handle, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.login = str;
        this.password = cArr;
        this.handle = handle;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((LoginCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The new instance receives the same password array reference, not a fresh array.
        return new LoginCoroutine(repo, this.login, this.password, this.handle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppSession repo = this.repo;
        String str = this.login;
        char[] cArr = this.password;
        String handle = this.handle;
        Object result;
        try {
            // Checked before importing, so an import is never attempted over an account already on
            // the device.
            if (repo.vault.vaultStorage.exists()) {
                throw new IllegalArgumentException(Messages.get("На устройстве уже есть аккаунт").toString());
            }
            if (!repo.vault.importAccount(str, cArr)) {
                throw new IllegalArgumentException(Messages.get("Неверный пароль или строка экспорта").toString());
            }
            // A blank handle leaves settings alone. Otherwise StateUpdater2 kind 0 trims and
            // lowercases it before storing.
            if (!StringUtils.isBlank(handle)) {
                repo.store.update((kotlin.jvm.functions.Function1) new StateUpdater2(handle, 0));
            }
            ClientSession chatRepo = repo.startSession();
            return new SuccessResult(chatRepo);

        } catch (Throwable e) {
            result = new FailureResult(e);
            return result;
        }
    }
}
