package app.chat.ui2;

import app.sync.AcceptContactContinuation;
import app.sync.ClientSession;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.ContactStatus;

/**
 * A tap on a contacts list row: a request that came in is accepted (off the main thread); any
 * other contact goes to the list's click handler.
 */
public final class ContactOpenAction implements a4.a {
    public final coroutines.TaskScope scope;
    public final ClientSession repository;
    public final Contact contact;
    public final Object onClick;

    public ContactOpenAction(coroutines.TaskScope coroutineScope, ClientSession chatRepository, Contact contact, Object router) {
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.contact = contact;
        this.onClick = router;
    }

    @Override
    public final Object b() {
        Contact contact = this.contact;
        if (contact.status == ContactStatus.PENDING_IN) {
            kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, r4.c_2.block(new AcceptContactContinuation(this.repository, null, contact.peerId)));
            return N3.A_2.a;
        }
        ((kotlin.jvm.functions.Function1) this.onClick).invoke(contact);
        return N3.A_2.a;
    }
}
