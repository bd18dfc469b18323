package app.chat.ui2;

import app.chat.ui.UiHelpersKt;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.ContactCard;
import social.ChatStack;

/**
 * Sends a contact request for a looked-up card (off the main thread), then shows the invite for it
 * on the chat stack. There is no catch: a failure leaves the invite unset.
 */
public final class ContactCardSendTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession api;
    public final ContactCard card;
    public final ChatStack sink;

    public ContactCardSendTask(ClientSession api, ContactCard card, ChatStack sink, R3.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.card = card;
        this.sink = sink;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ContactCardSendTask(this.api, this.card, this.sink, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ContactCardSendTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                final ClientSession api = this.api;
                final ContactCard card = this.card;
                this.label = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, continuation) -> app.sync.SendContactRequestJobKt.sendContactRequest(api, card, (kotlin.coroutines.Continuation) continuation), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set back on the caller's context, after the request went out.
        ((F0.f0_2) this.sink.handler).setValue(UiHelpersKt.createInviteInfo(this.api, this.card.nick, this.card.peerId, this.card.sigPub, StringResources.format("Запрос отправлен @{0}", this.card.nick)));
        return N3.A_2.a;
    }
}
