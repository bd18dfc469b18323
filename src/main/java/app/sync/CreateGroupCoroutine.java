/*
 * Creates a new group from a name and a list of peer ids, and returns the resulting GroupState.
 * The creator becomes the "owner" member. Requested ids are filtered down to stored contacts with
 * ACCEPTED status before they become members. The state gets a random hex id and is published
 * through the session before it is returned. j and f follow the usual pattern of copying the
 * captured arguments into a fresh instance and running its body.
 */
package app.sync;

import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.data.model.Contact;
import crypto.CryptoUtils;
import app.i18n.Messages;
import app.vault.Codecs;
import com.velrotix.klich.data.model.ContactStatus;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class CreateGroupCoroutine extends T3.i_2 implements a4.e_2 {
    public final String groupName;
    public final List<String> memberIds;
    public final boolean isPublic;
    public final ClientSession repo;

    public CreateGroupCoroutine(ClientSession clientSession, Continuation continuation, String groupName, List list, boolean isPublic) {
        super(2, continuation);
        this.groupName = groupName;
        this.repo = clientSession;
        this.memberIds = list;
        this.isPublic = isPublic;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new CreateGroupCoroutine(this.repo, continuation, this.groupName, this.memberIds, this.isPublic);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((CreateGroupCoroutine) j((Continuation) continuation, (CoroutineScope) scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        int size;
        GroupState groupState;
        String hex;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        // The name is groupName run through j4.n_2.A1 and then j4.n_2.z1 with 64. An empty result
        // is rejected with a localized error before any other work is done.
        String name = j4.n_2.z1(64, j4.n_2.A1(this.groupName).toString());
        if (name.length() <= 0) {
            throw new IllegalArgumentException(Messages.get("Назовите группу").toString());
        }
        ContactCard contactCard = this.repo.identity.getContactCard();
        // The creator goes first, as the only member with a role string, using the vault's contact
        // card keys and nick.
        List owner = O3.n_2.y(new GroupMember(contactCard.peerId, this.repo.identity.nick, contactCard.sigPub, contactCard.encPub, "owner"));
        Iterable iterable = O3.m_2.T(this.memberIds);
        ArrayList otherIds = new ArrayList();
        // This account's own peerId is dropped from the requested ids because the creator is
        // already in the owner list.
        for (Object id : iterable) {
            if (!b4.i_2.a((String) id, this.repo.identity.getAccountInfo().peerId)) {
                otherIds.add(id);
            }
        }
        // Ids without a stored contact are skipped silently, and so are contacts whose status
        // isn't ACCEPTED. For example, ids [a, b, self] where a is ACCEPTED and b is not give
        // exactly one added member.
        ArrayList contacts = new ArrayList();
        Iterator idIterator = otherIds.iterator();
        while (idIterator.hasNext()) {
            Contact contact = this.repo.contacts.find((String) idIterator.next());
            if (contact != null) {
                contacts.add(contact);
            }
        }
        ArrayList accepted = new ArrayList();
        Iterator contactIterator = contacts.iterator();
        while (contactIterator.hasNext()) {
            Object next = contactIterator.next();
            if (((Contact) next).status == ContactStatus.ACCEPTED) {
                accepted.add(next);
            }
        }
        Iterable acceptedIterable = accepted;
        size = O3.o_2.O(accepted, 10);
        ArrayList newMembers = new ArrayList(size);
        Iterator acceptedIterator = acceptedIterable.iterator();
        while (acceptedIterator.hasNext()) {
            Contact contact = (Contact) acceptedIterator.next();
            // Added members use the four-argument GroupMember constructor, which takes no role
            // string, unlike the owner.
            newMembers.add(new GroupMember(contact.peerId, contact.nick, contact.sigPub, contact.encPub));
        }
        List members = O3.m_2.g0(owner, newMembers);
        // The 200 limit counts the owner as well, so at most 199 contacts can be added.
        if (members.size() > 200) {
            throw new IllegalArgumentException(O3.B_2.M("Не больше {0} участников", new Integer(200)).toString());
        }
        Object companion = GroupState.Companion;
        SecureRandom secureRandom = CryptoUtils.RANDOM;
        // The group id is the hex form of 12 fresh random bytes.
        hex = Codecs.toHex(CryptoUtils.randomBytes(12));
        // The initial state carries the isPublic flag, version value 1L, this account's peerId and
        // the current time.
        groupState = new GroupState(hex, name, "", null, members, this.isPublic, 1L, this.repo.identity.getAccountInfo().peerId, System.currentTimeMillis());
        // The state is published before it is returned, so an exception from publishGroupState
        // reaches the caller instead of a GroupState.
        this.repo.publishGroupState(groupState, O3.v_2.a);
        return groupState;
    }
}
