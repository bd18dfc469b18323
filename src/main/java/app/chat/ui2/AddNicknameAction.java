package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;

/**
 * The nickname sheet's add button: claims the nick typed in (InputSubmitTask), which clears the
 * input once the claim went through and shows why when it did not.
 */
public final class AddNicknameAction implements a4.a {
    public final scopes.ContextScope scope;
    public final ClientSession repository;
    public final MutableState input;
    public final MutableState error;

    public AddNicknameAction(scopes.ContextScope coroutineScope, ClientSession chatRepository, MutableState mutableState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.input = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object b() {
        this.error.setValue(null);
        m4.C_2.u(this.scope, null, null, new InputSubmitTask(this.repository, (F0.f0_2) this.input, (F0.f0_2) this.error, null), 3);
        return N3.A_2.a;
    }
}
