/*
 * Holds the sign-in screen's state as three mutable state flows: which auth mode to show, a view
 * status starting at IDLE, and an error message starting at null. The mode starts as SIGN_IN when
 * the session's vault storage already exists and as SIGN_UP otherwise.
 */
package app.account;

import app.sync.AppSession;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthModel {

    public final CoroutineScope scope;
    public final AppSession core;
    public final MutableStateFlow<AuthMode> signState;
    public final MutableStateFlow<ViewState> status;
    public final MutableStateFlow<String> error;

    public AuthModel(AppSession appSession, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(appSession, "core");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.core = appSession;
        this.scope = coroutineScope;
        // The mode is read from vault storage once, at construction, so later storage changes do
        // not move signState. isSignIn instead queries storage on every call.
        this.signState = StateFlowKt.MutableStateFlow(
                appSession.vault.vaultStorage.exists()
                        ? AuthMode.SIGN_IN : AuthMode.SIGN_UP);
        this.status = StateFlowKt.MutableStateFlow(ViewState.IDLE);
        this.error = StateFlowKt.MutableStateFlow(null);
    }

    public final boolean isSignIn() {
        return core.vault.vaultStorage.exists();
    }
}
