/*
 * Sends one message to a group and stores our own copy. It loads the group state, refuses if we
 * left the group or may not write, and builds an envelope for each other member under one shared
 * random message id. It then saves a ChatMessage marked as ours, with status and envelope details
 * taken from the first envelope, and hands a "msg" sync packet with that message to retainPacket.
 * A missing group ends the body quietly.
 */
package app.sync;

import com.velrotix.klich.common.model.Envelope;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.ReplyRef;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.model.ChatMessage;
import crypto.CryptoUtils;
import app.i18n.Messages;
import app.vault.Codecs;
import model.MessageStatus;

import java.security.SecureRandom;
import java.util.List;

public final class SendGroupMessageCoroutine extends T3.i_2 implements a4.e_2 {
    public final ClientSession repo;
    public final MediaRef media;
    public final ReplyRef replyRef;
    public final String forwardedFrom;
    public final String groupId;
    public final String messageType;
    public final String text;

    public SendGroupMessageCoroutine(ClientSession clientSession, String groupId, String messageType, String text, MediaRef mediaRef, String forwardedFrom, ReplyRef replyRef, R3.d_2 continuation) {
        super(2, continuation);
        this.repo = clientSession;
        this.groupId = groupId;
        this.messageType = messageType;
        this.text = text;
        this.media = mediaRef;
        this.forwardedFrom = forwardedFrom;
        this.replyRef = replyRef;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object value) {
        return new SendGroupMessageCoroutine(this.repo, this.groupId, this.messageType, this.text, this.media, this.forwardedFrom, this.replyRef, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((SendGroupMessageCoroutine) j((R3.d_2) continuation, (m4.A_2) scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object result) {
        GroupState groupState;
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        // An unknown group id returns Unit with no error and nothing stored.
        groupState = this.repo.findGroupState(this.groupId);
        if (groupState == null) {
            return N3.A_2.a;
        }
        // Sending is refused when isGroupLeft is true or when the group state denies us write
        // access.
        if (this.repo.isGroupLeft(this.groupId)) {
            throw new IllegalArgumentException(Messages.get("Вы больше не в группе").toString());
        }
        // Both refusals throw before presence tracking, id generation or any envelope, so nothing
        // is stored on failure.
        if (!groupState.canWrite(this.repo.identity.getAccountInfo().peerId)) {
            throw new IllegalArgumentException(Messages.get("Писать здесь могут только админы").toString());
        }
        MediaDataFetcher.trackPresence(this.repo.presenceTracker, this.groupId);
        SecureRandom secureRandom = CryptoUtils.RANDOM;
        String ct = null;
        // One id, the hex of 12 random bytes, goes into every member's envelope and is also the
        // stored message's id.
        String messageId = Codecs.toHex(CryptoUtils.randomBytes(12));
        Envelope firstEnvelope = null;
        // Envelopes are built for each member except this account, each with that member's encPub,
        // plus the group id, message id, forwardedFrom and replyRef.
        for (GroupMember groupMember : groupState.members) {
            String peerId = groupMember.peerId;
            if (!b4.i_2.a(peerId, this.repo.identity.getAccountInfo().peerId)) {
                String encPub = groupMember.encPub;
                String messageType = this.messageType;
                String text = this.text;
                Envelope envelope = ClientSession.createEnvelope$default(this.repo, peerId, encPub, messageType, text, this.media, null, groupState.id, messageId, this.forwardedFrom, this.replyRef, 32);
                // The first envelope that was created describes the stored message
                if (firstEnvelope == null) {
                    firstEnvelope = envelope;
                }
            }
        }
        Object companion = ChatMessage.Companion;
        String groupId = this.groupId;
        String ownId = this.repo.identity.getAccountInfo().peerId;
        long currentTimeMillis = System.currentTimeMillis();
        String messageType = this.messageType;
        String text = this.text;
        // When no other member exists, no envelope is built. The message is then stored as
        // DELIVERED with null envelope id and ack hash and an empty preview. Otherwise it is SENT.
        MessageStatus messageStatus = firstEnvelope == null ? MessageStatus.DELIVERED : MessageStatus.SENT;
        String envelopeId = firstEnvelope != null ? firstEnvelope.id : null;
        String ackHash = firstEnvelope != null ? firstEnvelope.ackHash : null;
        // The preview is the first envelope's ct passed through j4.n_2.z1 with 240. A null ct also
        // leaves the empty string.
        String preview = (firstEnvelope == null || (ct = firstEnvelope.ct) == null) ? null : j4.n_2.z1(240, ct);
        if (preview == null) {
            preview = "";
        }
        ChatMessage chatMessage = new ChatMessage(messageId, groupId, ownId, true, currentTimeMillis, messageType, text, this.media, null, messageStatus, envelopeId, ackHash, preview, false, this.forwardedFrom, this.replyRef, 8448);
        // The message is saved locally before the sync packet is built from it with toSyncMsg and
        // passed to retainPacket.
        this.repo.messages.saveMessage(chatMessage);
        Object companion2 = SyncPacket.Companion;
        ClientSession.retainPacket(this.repo, new SyncPacket(this.repo.getOwnId(), "msg", O3.n_2.y(ClientSession.toSyncMsg(chatMessage)), (String) null, (String) null, (List) null, (String) null, 120));
        return N3.A_2.a;
    }
}
