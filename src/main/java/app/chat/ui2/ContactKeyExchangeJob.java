package app.chat.ui2;

import app.chat.ui.UiHelpersKt;
import app.sync.ClientSession;
import com.velrotix.klich.data.model.Contact;
import social.ChatStack;

/**
 * Accepts a contact request (on the default dispatcher), then shows the key-exchange card for the
 * new contact on the chat stack. The accept must finish before the card is built, so the title
 * follows the exchange.
 */
public final class ContactKeyExchangeJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession viewModel;
    public final Contact contact;
    public final ChatStack resultState;

    public ContactKeyExchangeJob(ClientSession viewModel, Contact contact, ChatStack resultState, R3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.contact = contact;
        this.resultState = resultState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ContactKeyExchangeJob(this.viewModel, this.contact, this.resultState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ContactKeyExchangeJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                // acceptContact runs AcceptContactContinuation on Dispatchers.Default.
                if (this.viewModel.acceptContact(this.contact.peerId, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Contact contact = this.contact;
        ((F0.f0_2) this.resultState.handler).setValue(UiHelpersKt.createInviteInfo(this.viewModel, contact.nick, contact.peerId, contact.sigPub, StringResources.format("Вы и @{0}\nобменялись ключами", contact.nick)));
        return N3.A_2.a;
    }
}
