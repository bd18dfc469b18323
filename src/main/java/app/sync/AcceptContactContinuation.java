/*
 * Accepts a pending contact request by id as a coroutine body that never suspends. It looks the
 * contact up in the session's contact store and throws IllegalArgumentException if none exists.
 * Otherwise it saves a copy marked ACCEPTED with the current time, sends a contact_accept chat
 * message carrying the user's own contact card, syncs the updated contact and broadcasts the
 * profile to it. combine and create each build a fresh instance bound to the same session and
 * contact id, so every call runs the body from the start.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.Combiner;
import app.i18n.Messages;
import com.velrotix.klich.data.model.ContactStatus;
import app.vault.Codecs;
import kotlin.coroutines.Continuation;
import T3.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.data.model.Contact;
import kotlin.Unit;
import kotlin.ResultKt;

public final class AcceptContactContinuation extends SuspendLambda2 implements Combiner {
    public final ClientSession repository;
    public final String contactId;

    public AcceptContactContinuation(ClientSession repository, Continuation completion, String contactId) {
        super(2, completion);
        this.repository = repository;
        this.contactId = contactId;
    }

    @Override
    public final Object combine(Object p0, Object p1) {
        return ((AcceptContactContinuation) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new AcceptContactContinuation(this.repository, completion, this.contactId);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Contact contact = (this.repository).contacts.find(contactId);
        // A missing id is an error and not a no-op, so nothing is saved or sent in that case.
        if (contact == null) {
            String message = Messages.get("Нет запроса");
            throw new IllegalArgumentException(message.toString());
        }
        char[] chars = Codecs.hexDigits;
        final Contact updated = Contact.copy(contact, null, null, null, null, ContactStatus.ACCEPTED, System.currentTimeMillis(), null, null, 207);
        (this.repository).contacts.save(updated);
        // The card is read only after the save, and the message, sync and broadcast all use the
        // updated copy.
        final ContactCard card = (this.repository).identity.getContactCard();
        (this.repository).sendChatMessage(updated, "contact_accept", null, null, card, kotlin.collections.CollectionsKt.emptyList(), null, false, null, null);
        (this.repository).syncContacts(new Contact[]{updated});
        (this.repository).broadcastProfile(updated);
        // The caller gets the saved ACCEPTED copy and not the contact as it was found.
        return updated;
    }
}
