/*
 * Runs one of three submit handlers chosen by kind, each reading and writing Compose states and
 * possibly launching a job through m4.C_2.u on the stored scope. Kind 0 validates a password
 * change before starting AccountSelection, kind 1 sets a flag and starts PostLoader, and kind 2
 * starts ImportPlatformJob when a platform is present and the password text passes j4.n_2.f1.
 * Fields hold different types per kind, so each constructor fixes which casts invoke may apply.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.net.proto.ImportPlatform;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.Map;

public final class SubmitPasswordAction implements a4.a {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Kinds 0 and 1 keep a boolean here that invoke sets true before launching; kind 2 keeps the
     * password text.
     */
    public final MutableState password;
    public final Object model;
    public final MutableState confirm;
    public final MutableState error;
    /**
     * Kind 0: the text the new password must equal; kind 1: the ClientSession; kind 2: a state
     * passed to the job.
     */
    public final Object oldPassword;
    /**
     * Kind 0: the text the new password must differ from; kind 1: the Post; kind 2: another state
     * passed to the job.
     */
    public final Object repeatPassword;
    /**
     * Kind 0: the a4.f_2 handed to AccountSelection; kind 1: a Function1; kind 2: the
     * ImportPlatform, which may be null.
     */
    public final Object platform;

    public SubmitPasswordAction(r4.c_2 scope, MutableState m1, MutableState m2, MutableState m3, MutableState m4, MutableState m5, a4.f_2 onSubmit, Function0 onDone) {
        this.kind = 0;
        this.scope = scope;
        this.password = m1;
        this.confirm = m2;
        this.error = m3;
        this.oldPassword = m4;
        this.repeatPassword = m5;
        this.platform = onSubmit;
        this.model = onDone;
    }

    public SubmitPasswordAction(r4.c_2 scope, MutableState busy, ClientSession repository, Post post, MutableState confirm, Function1 callback, Function0 onDone, MutableState error) {
        this.kind = 1;
        this.scope = scope;
        this.password = busy;
        this.oldPassword = repository;
        this.repeatPassword = post;
        this.confirm = confirm;
        this.platform = callback;
        this.model = onDone;
        this.error = error;
    }

    public SubmitPasswordAction(ImportPlatform pl, CoroutineScope scope, MutableState m1, MutableState m2, MutableState m3, ClientSession repository, MutableState m4, MutableState m5) {
        this.kind = 2;
        this.platform = pl;
        this.scope = scope;
        this.password = m1;
        this.confirm = m2;
        this.error = m3;
        this.model = repository;
        this.oldPassword = m4;
        this.repeatPassword = m5;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope $this$launch = this.scope;
        Object obj = this.model;
        Object obj2 = this.repeatPassword;
        Object obj3 = this.oldPassword;
        Object obj4 = this.platform;
        switch (this.kind) {
            case 0:
                MutableState password = this.password;
                // While the boolean is true nothing happens, so a repeat tap before it turns false
                // cannot start a second job.
                if (!((Boolean) password.getValue()).booleanValue()) {
                    MutableState confirm = this.confirm;
                    int length = ((String) confirm.getValue()).length();
                    MutableState error = this.error;
                    // Checks run in order and only the first failure is shown: a 6-character entry
                    // gets the minimum-length message even if the other fields also disagree.
                    if (length < 8) {
                        error.setValue(B2.i_2.b("Новый пароль — от 8 символов"));
                    } else if (!Intrinsics.areEqual((String) confirm.getValue(), (String) ((MutableState) obj3).getValue())) {
                        error.setValue(B2.i_2.b("Пароли не совпадают"));
                    } else if (Intrinsics.areEqual((String) confirm.getValue(), (String) ((MutableState) obj2).getValue())) {
                        error.setValue(B2.i_2.b("Новый пароль совпадает со старым"));
                    } else {
                        password.setValue(true);
                        error.setValue(null);
                        AccountSelection job = new AccountSelection((a4.f_2) obj4, (Function0) obj, (MutableState) obj2, confirm, password, error, null);
                        m4.C_2.u($this$launch, null, null, job, 3);
                    }
                }
                return unit;
            case 1:
                Map emptyMap = ChatUtils.EmptyMap;
                // Sets the flag true with no prior check, then starts PostLoader.
                this.password.setValue(true);
                Post post = (Post) obj2;
                PostLoader loader = new PostLoader((ClientSession) obj3, post, this.confirm, (Function1) obj4, (Function0) obj, this.error, this.password, null);
                m4.C_2.u($this$launch, null, null, loader, 3);
                return unit;
            default:
                ImportPlatform pl = (ImportPlatform) obj4;
                // A null platform, or text for which j4.n_2.f1 returns true, leaves every state
                // untouched.
                if (pl != null) {
                    MutableState password2 = this.password;
                    if (!j4.n_2.f1((String) password2.getValue())) {
                        MutableState confirm2 = this.confirm;
                        confirm2.setValue(true);
                        this.error.setValue(null);
                        MutableState old = (MutableState) obj3;
                        MutableState repeat = (MutableState) obj2;
                        ImportPlatformJob job = new ImportPlatformJob((ClientSession) obj, pl, password2, confirm2, old, this.error, repeat, null);
                        m4.C_2.u($this$launch, null, null, job, 3);
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object b() {
        return invoke();
    }
}
