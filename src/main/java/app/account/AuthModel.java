package app.account;

import app.state.CheckpointHolder;
import app.state.LongCell;
import app.sync.AppSession;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AuthModel {

    public final CoroutineScope scope;
    public final AppSession core;
    public final CheckpointHolder signState;
    public final CheckpointHolder status;
    public final CheckpointHolder error;

    public AuthModel(AppSession appSession, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(appSession, "core");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.core = appSession;
        this.scope = coroutineScope;
        // This mode is computed once. isSignIn reads the store on every call, so the two can
        // differ after an identity is created.
        this.signState = LongCell.of(
                appSession.vault.store.hasIdentity()
                        ? AuthMode.SIGN_IN : AuthMode.SIGN_UP);
        this.status = LongCell.of(LoadStatus.IDLE);
        this.error = LongCell.of(null);
    }

    /**
     * The answer is live and follows the current store contents.
     */
    public final boolean isSignIn() {
        return core.vault.store.hasIdentity();
    }
}
