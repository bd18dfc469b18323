package app.chat.ui2;

import com.velrotix.klich.data.model.Contact;
import app.functional.Producer;
import app.sync.ClientSession;
import social.ChatStack;
import runtime.MutableState;
import coroutines.CoroutineScope;
import coroutines.Coroutines;
import chatlist.ChatEntry;
import langcore.Unit;

/**
 * Callback whose fields change meaning with kind. For kind 0, state is a MutableState and extra is
 * a PageSource. For kind 1, state is a Contact and extra is a ChatStack. The casts in produce rely
 * on which constructor was used.
 */
public final class ContactActionLambda implements Producer {
    public final int kind;
    public final CoroutineScope scope;
    public final Object state;
    public final ClientSession viewModel;
    public final Object extra;

    public ContactActionLambda(CoroutineScope coroutineScope, MutableState mutableState, ClientSession chatRepository, ChatEntry pageSource) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.viewModel = chatRepository;
        this.extra = pageSource;
    }

    public ContactActionLambda(CoroutineScope coroutineScope, ClientSession chatRepository, Contact contact, ChatStack chatStack) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.viewModel = chatRepository;
        this.state = contact;
        this.extra = chatStack;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(null);
                Coroutines.launch(this.scope, null, null, new PageRefreshJob(this.viewModel, (ChatEntry) this.extra, null), 3);
                return Unit.INSTANCE;
            default:
                Coroutines.launch(this.scope, null, null, new ContactKeyExchangeJob(this.viewModel, (Contact) this.state, (ChatStack) this.extra, null), 3);
                return Unit.INSTANCE;
        }
    }
}
