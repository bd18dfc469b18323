/*
 * Turns a submitted recipient id into a SubmitAction built from the draft state, the messages
 * state and the repository, then passes it with the stored scope to m4.C_2.u and returns Unit.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class IdSubmitAction implements a4.c_2 {
    public final CoroutineScope scope;
    public final m0.y_2 repository;
    public final State messagesState;
    public final MutableState draft;

    public IdSubmitAction(CoroutineScope scope, m0.y_2 repository, State messagesState, MutableState draft) {
        this.scope = scope;
        this.repository = repository;
        this.messagesState = messagesState;
        this.draft = draft;
    }

    @Override
    public final Object g(Object obj) {
        String recipientId = (String) obj;
        // A null id throws here, before anything is handed to the scope.
        Intrinsics.checkNotNullParameter(recipientId, "id");
        SubmitAction action = new SubmitAction(this.draft, this.messagesState, null, recipientId, this.repository);
        m4.C_2.u(this.scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
