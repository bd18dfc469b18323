/*
 * Builds the trailing slot of a nearby peer's row as a composable lambda. d reads the peer's
 * contact status and draws a waiting chip for an outgoing request; otherwise it draws a button
 * whose label and click action follow the status. The click action is kept in the composer's
 * remembered slot and is rebuilt only when the contact, the stack or the peer id changes.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.model.ButtonData;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.ContactStatus;
import social.Chat;
import social.ChatInfo;
import social.ChatStack;

/**
 * The trailing part of a nearby peer's row, by where the peer stands with us: a contact can be
 * written to, an incoming request accepted (ContactKeyExchangeJob), an outgoing one is waiting;
 * anyone else's info opens, where they can be added.
 */
public final class ContactRequestItemAction implements a4.f_2 {
    public final Contact contact;
    public final ChatStack chatStack;
    public final ButtonData peer;
    public final r4.c_2 scope;
    public final ClientSession viewModel;

    public ContactRequestItemAction(Contact contact, ChatStack chatStack, ButtonData peer, r4.c_2 coroutineScope, ClientSession chatRepository) {
        this.contact = contact;
        this.chatStack = chatStack;
        this.peer = peer;
        this.scope = coroutineScope;
        this.viewModel = chatRepository;
    }

    /** The row's trailing slot (ListRow's): the row's scope, the composer and its change bits. */
    @Override
    public final Object d(Object rowScope, Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // 17 masks bits 1 and 16. A value such as 18 gives 16, and then, if D() is true, S() is
        // called and the previous output stands.
        if ((((Number) obj2).intValue() & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        final Contact contact = this.contact;
        final ChatStack chatStack = this.chatStack;
        final String peerId = this.peer.id;
        // When there is no contact the status is null, which falls to the last branch: the info
        // screen and "Открыть".
        ContactStatus status = contact != null ? contact.status : null;
        if (status == ContactStatus.PENDING_OUT) {
            // Each branch opens with its own Y key and ends with q(false) before it returns or
            // draws on.
            composer.Y(-1560343006);
            EmojiPickerKt.Chip(0, 6, composer, null, Messages.get("ждём ответа"), false);
            composer.q(false);
            return N3.A_2.a;
        }
        composer.Y(-1560339410);
        // The non-short-circuit | calls all three checks, so each key is recorded even when an
        // earlier one has already changed.
        boolean changed = composer.i(contact) | composer.i(chatStack) | composer.g(peerId);
        Object remembered = composer.N();
        // The lambda is built on first composition, while the slot still holds F0.m_2.a, or after
        // a key change, and is then stored with i0.
        if (changed || remembered == F0.m_2.a) {
            if (status == ContactStatus.ACCEPTED) {
                remembered = (a4.a) () -> {
                    chatStack.push(new Chat(peerId, null));
                    return N3.A_2.a;
                };
            } else if (status == ContactStatus.PENDING_IN) {
                final r4.c_2 scope = this.scope;
                final ClientSession viewModel = this.viewModel;
                remembered = (a4.a) () -> {
                    // Runs the key exchange in the row's scope, so the click returns at once.
                    m4.C_2.u(scope, null, null, new ContactKeyExchangeJob(viewModel, contact, chatStack, null), 3);
                    return N3.A_2.a;
                };
            } else {
                remembered = (a4.a) () -> {
                    chatStack.push(new ChatInfo(peerId));
                    return N3.A_2.a;
                };
            }
            composer.i0(remembered);
        }
        a4.a onClick = (a4.a) remembered;
        composer.q(false);
        // Uses the same status order as the lambdas above, so the label and the action always
        // match.
        String label = status == ContactStatus.ACCEPTED ? Messages.get("Написать") : status == ContactStatus.PENDING_IN ? Messages.get("Принять") : Messages.get("Открыть");
        EmojiPickerKt.SecondaryButton(label, onClick, null, null, false, composer, 0, 28);
        return N3.A_2.a;
    }
}
