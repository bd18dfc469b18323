/*
 * Builds the chat list from the current contacts and groups. Only ACCEPTED contacts are kept, and
 * each group becomes a synthetic accepted Contact. Every entry is paired with the first message of
 * its stored history and a count of received messages the user did not send. invoke stores the two
 * lists on a new instance and runs invokeSuspend at once; the body never suspends and returns the
 * summaries sorted by BlockOrdering(1).
 */
package app.sync;

import app.functional.QuadFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import com.velrotix.klich.data.model.ContactStatus;
import app.model.ContactSummary;
import com.velrotix.klich.data.model.MessageStatus;
import app.ordering.BlockOrdering;
import app.util.CollectionUtils;
import app.util.CollectionsKt;
import app.util.CountChecks;
import chat.store.EncryptedChatStore;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import render.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactListMergeContinuation extends SuspendLambda implements QuadFunction {
    public final ClientSession repository;

    public ContactListMergeContinuation(ClientSession repository, Continuation completion) {
        super(4, completion);
        this.repository = repository;
    }

    /**
     * Set by invoke before invokeSuspend runs, and read there as the contact source.
     */
    public List contacts;

    /**
     * Set together with contacts, and read as the group source.
     */
    public List groups;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        List currentContacts = (List) p0;
        List currentGroups = (List) p1;
        ((Number) p2).longValue();
        Continuation completion = (Continuation) p3;
        ContactListMergeContinuation continuation = new ContactListMergeContinuation(this.repository, completion);
        continuation.contacts = currentContacts;
        continuation.groups = currentGroups;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both lists must already be set, as invoke does, or the loops below throw
        // NullPointerException.
        Iterable contacts = this.contacts;
        Iterable groups = this.groups;
        ArrayList accepted = new ArrayList<>();
        for (Object element : contacts) {
            // Pending and other statuses are dropped here, while groups skip this filter.
            if (((Contact) element).status == ContactStatus.ACCEPTED) {
                accepted.add(element);
            }
        }
        // every group is shown as an accepted contact
        ArrayList groupContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            GroupState state = ((GroupEntry) iterator.next()).state;
            // The conversation id serves as the peerId, so a group's history is read from the same
            // message store as a person's.
            String id = state.conversationId();
            MediaRef avatar = state.photo;
            Profile profile = new Profile(state.title, null, null, null, avatar, 221);
            // The title is used both as the contact name and as the profile name, and two string
            // fields are left empty.
            groupContacts.add(new Contact(id, state.title, "", "", ContactStatus.ACCEPTED, state.updatedAt, null, profile, 64));
        }
        // Accepted contacts come first and groups follow, though the final order is set by the
        // sort.
        ArrayList merged = CollectionUtils.plusAll(accepted, groupContacts);
        ArrayList summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(merged, 10));
        for (Contact contact : (ArrayList<Contact>) merged) {
            EncryptedChatStore messages = repository.messages;
            String peerId = contact.peerId;
            Intrinsics.checkNotNullParameter(peerId, "peerId");
            List history = messages.getMessages(peerId);
            // An empty history gives a null message and an unread count of 0.
            ChatMessage message = (ChatMessage) CollectionUtils.firstOrNull(history);
            int unread = 0;
            if (!history.isEmpty()) {
                for (ChatMessage item : (List<ChatMessage>) history) {
                    // This counts only messages that are not mine and are still RECEIVED. For
                    // example, 3 such incoming messages plus 1 of my own give unread 3. The
                    // ++unread < 0 test catches int wrap-around and throws instead of storing a
                    // negative count.
                    if (!item.mine && item.status == MessageStatus.RECEIVED && ++unread < 0) {
                        CountChecks.throwCountOverflow();
                        throw null;
                    }
                }
            }
            summaries.add(new ContactSummary(contact, message, unread));
        }
        return CollectionUtils.sortedWith(summaries, new BlockOrdering(1));
    }
}
