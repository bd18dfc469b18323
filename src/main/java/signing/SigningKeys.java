/*
 * Holds a key pair and a peer store, and derives the account once, in the constructor, from the
 * encoded public key.
 */
package signing;

import account.AccountInfo;
import crypto.CryptoUtils;
import peers.PeerStore;

import java.security.KeyPair;

/** The unlocked signing key pair and the account it makes. */
public final class SigningKeys {
    public final KeyPair keyPair;
    public final AccountInfo account;
    public final PeerStore peers;

    public SigningKeys(KeyPair keyPair, PeerStore peers) {
        this.keyPair = keyPair;
        this.peers = peers;
        // One encoding feeds both the hex hash and the account's stored key bytes, so the two
        // always match.
        byte[] publicKey = CryptoUtils.encodePublicKey(keyPair.getPublic());
        this.account = new AccountInfo(CryptoUtils.sha256Hex(publicKey), publicKey);
    }
}
