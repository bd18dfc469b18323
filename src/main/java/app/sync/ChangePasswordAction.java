/*
 * Coroutine body that changes the vault password of the running session and reports the outcome as
 * an OpResult instead of throwing. It requires an active session, a new password of at least 8
 * characters, and a current password that unlocks the existing vault file. It then creates a
 * second vault under vault-next with the new password and the same nick, and calls rotateKeys with
 * that vault's contact card. It snapshots the session and stops it, then passes the paths under
 * the root directory to the file-system calls. Finally it reopens the vault with the new password,
 * starts a fresh session and applies the snapshot with the rotated settings.
 */
package app.sync;

import com.velrotix.klich.common.model.ContactCard;

import app.i18n.Messages;
import app.restore.SettingsSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.result.FailureResult;
import app.result.OpResult;
import app.result.SuccessResult;
import snapshot.SessionStore;
import tasks.ErrorTask;
import app.vault.Vault;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the session and both passwords as char arrays; create passes the same array references to
 * a fresh instance bound to the given scope, so each invoke runs on its own instance.
 */
public final class ChangePasswordAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AppSession appSession;
    /**
     * newPassword is checked for length and copied before createVault, and the original array is
     * used again to unlock the rebuilt vault at the end.
     */
    public final char[] newPassword;
    public final char[] currentPassword;

    public ChangePasswordAction(AppSession appSession, char[] newPassword, char[] currentPassword, Continuation continuation) {
        super(2, continuation);
        this.appSession = appSession;
        this.newPassword = newPassword;
        this.currentPassword = currentPassword;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        // invoke builds a new instance through create and runs its body at once with Unit; the
        // body has no suspension points, so the whole change runs in the caller's frame and the
        // OpResult is returned directly.
        return ((ChangePasswordAction) create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        char[] newPassword = this.newPassword;
        char[] currentPassword = this.currentPassword;
        ChangePasswordAction action = new ChangePasswordAction(appSession, newPassword, currentPassword, completion);
        action.scope = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the try, so such a failure propagates
        // instead of becoming a FailureResult.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        AppSession appSession = this.appSession;
        char[] newPassword = this.newPassword;
        char[] currentPassword = this.currentPassword;
        OpResult outcome;
        // Every check below throws, and the catch at the end turns any throwable into a
        // FailureResult, so callers see rejections only through the returned OpResult.
        try {
            Object value = appSession.getSessionSlotRef().getValue();
            // A null session slot refuses the change before any vault file is opened.
            if (value == null) {
                String message = Messages.get("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0432\u043e\u0439\u0434\u0438\u0442\u0435");
                throw new IllegalArgumentException(message.toString());
            }
            ClientSession session = (ClientSession) value;
            // Only the length is checked: a 7-character password is rejected and an 8-character
            // one passes.
            if (newPassword.length < 8) {
                String message = Messages.get("\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u043a\u043e\u0440\u043e\u0447\u0435 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432");
                throw new IllegalArgumentException(message.toString());
            }
            // The current password is tested against a separate Vault on root/vault/vault.json,
            // closed right after unlock returns; only the boolean result is kept.
            Vault currentVault = new Vault(new D4.p_2(appSession.getRootDir()).e("vault").e("vault.json"));
            boolean unlocked = currentVault.unlock(currentPassword);
            currentVault.close();
            if (!unlocked) {
                String message = Messages.get("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c");
                throw new IllegalArgumentException(message.toString());
            }
            D4.k_2 fileSystem = D4.g_2.a;
            D4.p_2 nextDir = new D4.p_2(appSession.getRootDir()).e("vault-next");
            try {
                // Any throwable from g on vault-next is caught and wrapped by createFailure, whose
                // value is discarded, so this step never aborts the change.
                fileSystem.g(nextDir);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            // build the new vault beside the old one before swapping it in
            Vault nextVault = new Vault(nextDir.e("vault.json"));
            char[] passwordCopy = Arrays.copyOf(newPassword, newPassword.length);
            Intrinsics.checkNotNullExpressionValue(passwordCopy, "copyOf(...)");
            nextVault.createVault(passwordCopy);
            String nick = appSession.vault.nick;
            Intrinsics.checkNotNullParameter(nick, "value");
            nextVault.nick = nick;
            // contactCard is set to null before getContactCard is called, and the returned card
            // supplies both public keys to rotateKeys.
            nextVault.contactCard = null;
            ContactCard card = nextVault.getContactCard();
            SettingsSource rotated = session.rotateKeys(card, card.sigPub, card.encPub);
            // The snapshot is taken before stopSession and applied to the restarted session at the
            // end, together with the rotated settings.
            SessionStore snapshot = session.buildSnapshot();
            appSession.stopSession();
            // g is called for each name in the list built from these six strings, with failures
            // swallowed the same way, so one failing entry does not skip the rest.
            for (String name : (List<String>) O3.n_2.z(new String[]{"vault", "chats", "carry", "contacts.bin",
                    "groups.bin", "acks.json"})) {
                try {
                    fileSystem.g(new D4.p_2(appSession.getRootDir()).e(name));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
            // Unlike the calls above, failures from c and b are not caught locally, so they end
            // the change with a FailureResult.
            fileSystem.c(new D4.p_2(appSession.getRootDir()).e("vault"));
            fileSystem.b(nextDir.e("vault.json"), new D4.p_2(appSession.getRootDir()).e("vault").e("vault.json"));
            try {
                fileSystem.g(nextDir);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            // The store receives ErrorTask(9) before the new vault is opened.
            appSession.store.update(new ErrorTask(9));
            // appSession.vault is replaced before the unlock result is checked, so after a failed
            // unlock the field still holds this new Vault and IllegalStateException follows.
            if (!(appSession.vault = new Vault(new D4.p_2(appSession.getRootDir()).e("vault").e("vault.json"))).unlock(newPassword)) {
                String message = Messages.get("\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b \u043a\u043b\u044e\u0447\u0438");
                throw new IllegalStateException(message.toString());
            }
            // startSession returns a new ClientSession, which receives the earlier snapshot and
            // rotated settings and is then wrapped in the SuccessResult.
            ClientSession restarted = appSession.startSession();
            restarted.applySnapshot(snapshot, rotated);
            outcome = new SuccessResult(restarted);
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }
        return outcome;
    }
}
