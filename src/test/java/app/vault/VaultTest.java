/*
 * Checks a Vault that is created from a password, closed, and opened again from its file, and
 * checks the signatures its key makes. newVault builds a Vault on vault/vault.json under a
 * directory, so several Vaults on one directory share one file. Each signing check pairs a valid
 * object with a copy that differs in one field, and the copy must fail to verify.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.media.MediaFilter;

import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.common.model.KeyChange;
import com.velrotix.klich.common.model.Like;
import com.velrotix.klich.common.model.LikeFactory;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.PageFactory;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;
import com.velrotix.klich.stickers.StickerPackFactory;

import crypto.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The identity vault: made from a password, kept on disk, reopened; and what it signs verifies. */
public class VaultTest {

    static Vault newVault(String dir) {
        return new Vault(new D4.p_2(okio.Path.get(dir + "/vault/vault.json")));
    }

    @Test
    public void vaultReopensWithItsPasswordAndRefusesAnother() throws Exception {
        String dir = Files.createTempDirectory("vault").toString();
        Vault made = newVault(dir);
        // createVault writes the file that the two later Vaults on the same directory unlock.
        made.createVault("correct horse".toCharArray());
        String peerId = made.getAccountInfo().peerId;
        made.close();

        Vault wrong = newVault(dir);
        // A wrong password must make unlock return false, not throw. It must not stop a later
        // unlock with the right password.
        assertFalse(wrong.unlock("wrong horse".toCharArray()));
        Vault reopened = newVault(dir);
        assertTrue(reopened.unlock("correct horse".toCharArray()));
        // The reopened vault must report the peer id that the creating vault had.
        assertEquals(peerId, reopened.getAccountInfo().peerId);
    }

    @Test
    public void signedObjectsVerifyAndFailWithOneFieldChanged() throws Exception {
        Vault me = newVault(Files.createTempDirectory("me").toString());
        me.createVault("password1".toCharArray());
        Vault next = newVault(Files.createTempDirectory("next").toString());
        next.createVault("password2".toCharArray());

        Page page = PageFactory.createPage(me, "Title", "About", "@Handle", "0123456789abcdef", false, null);
        assertTrue(page.verifySignature());
        // Only the title differs from the signed page.
        assertFalse(new Page(page.id, page.owner, page.ownerPub, "Other", page.about, page.ts, page.sig, page.handle, page.commentsOff, null).verifySignature());

        // Like has no verify of its own: its signed text is rebuilt as the factory documents it.
        Like like = LikeFactory.createLike(me, "p1", true);
        byte[] likeSig = Codecs.fromBase64(like.sig);
        // The signed text joins "like/v1", the post id, the liker's id, the flag and the timestamp
        // with newlines. Changing only the post id to p2 must break verification.
        assertTrue(CryptoUtils.verifySignature(Codecs.fromBase64(like.byPub), ("like/v1\np1\n" + like.by + "\ntrue\n" + like.ts).getBytes(StandardCharsets.UTF_8), likeSig));
        assertFalse(CryptoUtils.verifySignature(Codecs.fromBase64(like.byPub), ("like/v1\np2\n" + like.by + "\ntrue\n" + like.ts).getBytes(StandardCharsets.UTF_8), likeSig));

        ArrayList<PackItem> items = new ArrayList<>(List.of(new PackItem("s1", new MediaRef("sticker", "image/png", "s1.png", 3L, "a2V5", new ArrayList<>(), 1, 1, ""))));
        StickerPack pack = StickerPackFactory.createPack(me, "Pack", MediaFilter.STICKERS, items, "0123456789abcdef");
        assertTrue(pack.verify());
        // Only the title differs from the signed pack.
        assertFalse(new StickerPack(pack.id, pack.owner, pack.ownerPub, "Other", pack.kind, pack.items, pack.ts, pack.sig).verify());

        ContactCard card = me.getContactCard();
        assertTrue(card.verifySignature());
        // Only the second field differs from the signed card.
        assertFalse(new ContactCard(card.peerId, "mallory", card.sigPub, card.encPub, card.ts, card.nodes, card.sig).verifySignature());

        // A key change is signed by the old key and carries the new card.
        String oldPub = Codecs.toBase64(me.getAccountInfo().publicKey);
        KeyChange unsigned = new KeyChange(me.getAccountInfo().peerId, next.getContactCard(), 5L, "");
        // The payload is built from a KeyChange with an empty signature, signed with me's key, and
        // the signature is placed into an otherwise equal KeyChange.
        String sig = Codecs.toBase64(me.sign(unsigned.buildSigningPayload().getBytes(StandardCharsets.UTF_8)));
        assertTrue(new KeyChange(me.getAccountInfo().peerId, next.getContactCard(), 5L, sig).verifySignature(oldPub));
        // Verification uses the old public key. Changing 5 to 6 breaks it, so that number is
        // covered by the signature.
        assertFalse(new KeyChange(me.getAccountInfo().peerId, next.getContactCard(), 6L, sig).verifySignature(oldPub));
    }
}
