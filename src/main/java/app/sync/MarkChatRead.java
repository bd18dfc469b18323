/*
 * Sends a read receipt for a batch of messages in one chat. f builds a fresh copy through j and
 * runs m. m gathers the message ids in list order and sends them to the contact as a "read" chat
 * message through the client.
 */
package app.sync;

import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class MarkChatRead extends T3.i_2 implements a4.e_2 {
    public final ClientSession client;
    public final Contact contact;
    public final List messages;

    /**
     * The list must be an ArrayList because j casts the stored list back to ArrayList when it
     * copies this object.
     */
    public MarkChatRead(ClientSession client, Contact contact, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.contact = contact;
        this.messages = list;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        MarkChatRead markChatRead = (MarkChatRead) j((Continuation) continuationObj, scope);
        Unit unit = Unit.INSTANCE;
        markChatRead.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        ClientSession client = this.client;
        ArrayList messages = (ArrayList) this.messages;
        return new MarkChatRead(client, this.contact, messages, continuation);
    }

    @Override
    public final Object m(Object outcome) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(outcome);
        List messages = this.messages;
        // The id list is presized from the message list and keeps the same order as the messages.
        ArrayList messageIds = new ArrayList<>(O3.o_2.O(messages, 10));
        for (ChatMessage chatMessage : (Iterable<ChatMessage>) messages) {
            messageIds.add(chatMessage.messageId);
        }
        // The ids are passed with 200 to O3.m_2.l0, and only that call's result is sent, not
        // messageIds itself.
        List ids = O3.m_2.l0(200, messageIds);
        this.client.sendChatMessage(this.contact, "read", null, null, null, ids, null, false, null, null);
        return Unit.INSTANCE;
    }
}
