/*
 * Builds outgoing publish frames, with kind choosing which frame. Kind 0 likes the text, kind 1
 * likes a subscription target derived from the text, and any other kind publishes signed channel
 * metadata. Every case reads the signing identity from the session's vault and uses the string
 * passed to apply as the frame's first argument.
 */
package app.sync;

import app.functional.Transform;
import com.velrotix.klich.common.model.ChannelMeta;
import com.velrotix.klich.common.model.Like;
import com.velrotix.klich.common.model.LikeFactory;
import com.velrotix.klich.net.proto.Frame$ChannelPub;
import com.velrotix.klich.net.proto.Frame$LikePub;
import app.vault.Codecs;
import app.vault.Vault;
import textutil.Charsets;
import textutil.StringUtils;

public final class PublishFactory implements Transform {

    public final int kind;
    public final ClientSession store;
    public final String text;
    public final boolean isPublic;

    public PublishFactory(ClientSession store, String text, boolean isPublic, int kind) {
        this.kind = kind;
        this.store = store;
        this.text = text;
        this.isPublic = isPublic;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                Vault identity = this.store.identity;
                Like like = LikeFactory.createLike(identity, this.text, this.isPublic);
                return new Frame$LikePub(str, like);
            }
            case 1: {
                String str = (String) obj;
                Vault identity = this.store.identity;
                // Kind 1 differs from kind 0 only in this prefix. For example, text abc is liked
                // as sub:abc.
                String target = "sub:" + this.text;
                Like like = LikeFactory.createLike(identity, target, this.isPublic);
                return new Frame$LikePub(str, like);
            }
            default: {
                String str = (String) obj;
                Vault identity = this.store.identity;
                String about = this.text;
                String ownerId = identity.getAccountInfo().peerId;
                String publicKey = Codecs.toBase64(identity.getAccountInfo().publicKey);
                // The about text is trimmed and then cut to at most 300 characters before signing,
                // so the signed text and the published meta hold the same string.
                String trimmedAbout = StringUtils.take(300, StringUtils.trim(about).toString());
                // One timestamp feeds both ChannelMeta objects. Reading the clock twice could make
                // the signed text differ from the published meta.
                long currentTimeMillis = System.currentTimeMillis();
                boolean isPublic = this.isPublic;
                // The signature covers the metadata with an empty signature field.
                byte[] bytes = new ChannelMeta(currentTimeMillis, ownerId, publicKey, trimmedAbout, "", isPublic)
                        .signingText().getBytes(Charsets.UTF_8);
                String signature = Codecs.toBase64(identity.sign(bytes));
                // This repeats every field of the signed object and adds only the Base64
                // signature.
                ChannelMeta meta = new ChannelMeta(currentTimeMillis, ownerId, publicKey, trimmedAbout, signature, isPublic);
                return new Frame$ChannelPub(str, meta);
            }
        }
    }
}
