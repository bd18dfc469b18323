/*
 * A coroutine that resends a stored message's type, text and media to the target id on the IO
 * dispatcher. The whole send runs inside one withContext block, so the task suspends once and
 * resumes in case 1. There the block's result is discarded and the task simply ends.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;

/**
 * Forwards a message to the chosen chat (off the main thread): its kind, text and media go out
 * again, to a group through sendMessage, to a contact through sendChatMessage. An unknown contact
 * is skipped.
 */
public final class MessageFetcher extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final String chatId;
    public final ChatMessage message;
    public final String target;

    public MessageFetcher(ClientSession repository, String chatId, ChatMessage message, String target, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
        this.message = message;
        this.target = target;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new MessageFetcher(this.repository, this.chatId, this.message, this.target, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MessageFetcher) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                final ClientSession repository = this.repository;
                final ChatMessage message = this.message;
                final String to = this.target;
                this.label = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, continuation) -> {
                    // The group lookup comes first, so an id that resolves to a group state is
                    // never tried as a contact; that group send is awaited inside the block.
                    if (repository.findGroupState(to) != null) {
                        return repository.sendMessage(to, message.type, message.text, message.media, null, null, (kotlin.coroutines.Continuation) continuation);
                    }
                    Contact contact = repository.contacts.find(to);
                    if (contact != null) {
                        // The contact path calls sendChatMessage without suspending on it, passing
                        // the same type, text and media with the remaining arguments fixed.
                        repository.sendChatMessage(contact, message.type, message.text, message.media, null, O3.v_2.a, null, true, null, null);
                    }
                    // This is reached after a contact send and also when the id is neither a group
                    // nor a known contact, so an unknown target ends without error.
                    return N3.A_2.a;
                }, this) == coroutineSingletons) {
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
        return N3.A_2.a;
    }
}
