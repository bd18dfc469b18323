/*
 * Maps a tx or a request id to a match result or a publish frame, by variant. Variants 0 and 1
 * both return true only for a "register" transaction whose registered name equals target. Variant
 * 2 builds a removal of target, signed with the session's vault. Any other variant builds a like
 * for the subject "sub:" plus target.
 */
package app.sync;

import app.vault.Codecs;
import app.vault.Vault;
import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.common.model.Like;
import com.velrotix.klich.common.model.LikeFactory;
import com.velrotix.klich.common.model.Removal;
import com.velrotix.klich.common.model.RemovalCompanion;
import com.velrotix.klich.net.proto.Frame$LikePub;
import com.velrotix.klich.net.proto.Frame$RemovePub;

public final class RequestMapper implements a4.c_2 {

    public final int variant;
    public final ClientSession owner;
    public final String target;

    public RequestMapper(ClientSession owner, String target, int id) {
        this.variant = id;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.variant) {
            case 0: {
                Tx tx = (Tx) arg;
                b4.i_2.e(tx, "tx");
                return b4.i_2.a(tx.type, "register") && b4.i_2.a(ClientSession.Companion.registeredName(tx), target);
            }
            case 1: {
                Tx tx = (Tx) arg;
                b4.i_2.e(tx, "tx");
                return b4.i_2.a(tx.type, "register") && b4.i_2.a(ClientSession.Companion.registeredName(tx), target);
            }
            case 2: {
                String requestId = (String) arg;
                Object companion = Frame$RemovePub.Companion;
                RemovalCompanion companion2 = Removal.Companion;
                Vault vault = owner.identity;
                companion2.getClass();
                b4.i_2.e(vault, "me");
                String target = this.target;
                b4.i_2.e(target, "target");
                String senderId = vault.getAccountInfo().peerId;
                // The sender's public key travels as Base64 inside the removal, beside the peer
                // id.
                String senderKey = Codecs.toBase64(vault.getAccountInfo().publicKey);
                // One timestamp goes into both the signed text and the sent Removal, so that text
                // can be rebuilt from the record's fields.
                long timestamp = System.currentTimeMillis();
                Removal removal = new Removal(timestamp, target, senderId, senderKey, "");
                // Text covered by the removal signature
                String signedPayload = "remove/v1\n" + target + "\n" + senderId + "\n" + timestamp;
                byte[] data = signedPayload.getBytes(j4.a.a);
                b4.i_2.d(data, "getBytes(...)");
                String signature = Codecs.toBase64(vault.sign(data));
                // The sent Removal carries the Base64 signature in place of the empty string used
                // in the one built above.
                return new Frame$RemovePub(requestId, new Removal(timestamp, target, senderId, senderKey, signature));
            }
            default: {
                String requestId2 = (String) arg;
                Object companion3 = Frame$LikePub.Companion;
                LikeFactory companion4 = Like.Companion;
                Vault vault2 = owner.identity;
                // The subject is the target with "sub:" in front; a target of "abc" gives
                // "sub:abc".
                String subject = "sub:" + target;
                companion4.getClass();
                return new Frame$LikePub(requestId2, LikeFactory.createLike(vault2, subject, true));
            }
        }
    }
}
