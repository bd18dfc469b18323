/*
 * Coroutine body that takes an envelope id and a secret, looks up the message indexed under that
 * remote id, and marks it DELIVERED when the secret hashes to the stored ack hash. Only own
 * messages with a non-null ackHash and status SENT or SENDING are changed; anything else, an
 * unknown id included, leaves the store as it is.
 */
package app.sync;

import chat.store.EncryptedChatStore;
import com.velrotix.klich.data.model.ChatMessage;
import crypto.CryptoUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.velrotix.klich.data.model.MessageStatus;

import java.security.SecureRandom;

/**
 * invoke binds the envelope id, the secret and the continuation to a new instance and runs the
 * body at once, ignoring its result and returning Unit.
 */
public final class MarkDeliveredJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String envelopeId;
    public byte[] secret;
    public final ClientSession session;

    public MarkDeliveredJob(ClientSession session, Continuation continuation) {
        super(3, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        String envelopeId = (String) o;
        byte[] secret = (byte[]) o1;
        Continuation continuation = (Continuation) o2;
        MarkDeliveredJob job = new MarkDeliveredJob(session, continuation);
        job.envelopeId = envelopeId;
        job.secret = secret;
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String envelopeId = this.envelopeId;
        byte[] secret = this.secret;
        EncryptedChatStore messages = session.messages;
        messages.getClass();
        Intrinsics.checkNotNullParameter(envelopeId, "envelopeId");
        // remoteIdIndex maps the envelope id to a pair of strings used as the two keys of
        // getMessage; a missing entry gives a null message, and nothing is changed.
        Pair pair = (Pair) messages.remoteIdIndex.get(envelopeId);
        ChatMessage message = pair != null ? messages.getMessage((String) pair.getFirst(), (String) pair.getSecond()) : null;
        // mark own message delivered once the ack secret matches its stored hash
        if (message != null && message.mine) {
            String ackHash = message.ackHash;
            if (ackHash != null) {
                MessageStatus sent = MessageStatus.SENT;
                MessageStatus status = message.status;
                // A message in any status other than SENT or SENDING, DELIVERED included, is not
                // updated, so a repeated ack does not rewrite it.
                if (status == sent || status == MessageStatus.SENDING) {
                    Intrinsics.checkNotNullParameter(secret, "secret");
                    SecureRandom random = CryptoUtils.RANDOM;
                    // The secret's sha256Hex is compared with the stored ackHash through
                    // String.equals, so only an exact string match marks the message.
                    if (CryptoUtils.sha256Hex(new byte[][]{secret}).equals(ackHash)) {
                        // The copy with DELIVERED and mask 65023 is written back through
                        // updateMessage; 65023 is 0xFDFF, every low 16 bit set except the bit of
                        // value 512.
                        messages.updateMessage(ChatMessage.copy(message, null, null, null, MessageStatus.DELIVERED, false, 65023));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
