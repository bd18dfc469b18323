/*
 * Holds one vault file and, once it is unlocked, the account's signing and encryption key pairs,
 * session store and cached contact card; the peers.json and sessions.json files live next to the
 * vault file. createVault, unlock and importAccount (which writes metadata and then calls unlock)
 * each set vault and keyRing and then call initSession, which fills the key fields and loads the
 * session store. sign, getAccountInfo and getEncryptionPublicKey throw IllegalArgumentException
 * while their keys are unset, and getContactCard relies on them. close drops all of this, so the
 * instance is locked again until the next unlock.
 */
package app.vault;

import A4.c_2;
import A4.o_2;

import D4.g_2;
import D4.k_2;
import D4.p_2;
import D4.r_2;

import N3.j_2;

import account.AccountInfo;

import adapters.FunctionAdapter;

import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.common.storage.SessionStoreFile;
import com.velrotix.klich.common.vault.VaultMetadata;

import crypto.CryptoUtils;
import crypto.Argon2KeyDeriver;
import crypto.KeyType;
import crypto.SecretKeyHolder;

import encryption.EncryptionKeys;

import j4.n_2;

import keystore.VaultOpener;
import keystore.WrongPasswordException;

import lambdas.CapturedLambda;

import peers.PeerStore;

import app.persistence.ChainPersistence;

import session.SessionStore;

import signing.SigningKeys;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

public final class Vault {
    public final p_2 vaultPath;
    public final ChainPersistence vaultStorage;
    public final p_2 vaultDir;

    public Vault(p_2 vaultPath) {
        this.vaultPath = vaultPath;
        this.vaultStorage = new ChainPersistence(vaultPath, 8);

        p_2 vaultDir = vaultPath.c();
        // The directory comes from vaultPath.c(); a null result aborts construction, and
        // peers.json is resolved inside that directory.
        if (vaultDir == null) throw new IllegalStateException("vaultPath must have parent".toString());
        this.vaultDir = vaultDir;
        peers = new PeerStore(this.vaultDir.e("peers.json"));
    }


    /**
     * Imports exported vault metadata (optionally prefixed) and tries to unlock it.
     * The written vault file is deleted again if the password does not open it.
     */
    public boolean importAccount(String accJson, char[] password) {
        ChainPersistence vaultStorage = this.vaultStorage;
        // The input goes through n_2.A1 and then two n_2.n1 calls with the literal tags before
        // decoding.
        String payload = n_2.n1(n_2.n1(n_2.A1(accJson).toString(), "o2-acc:"), "klich-acc:");
        KSerializer serializer = VaultMetadata.Companion.serializer();
        // This is the URL-safe alphabet, so a payload with '+' or '/' fails here with
        // IllegalArgumentException before anything is written.
        byte[] json = Base64.getUrlDecoder().decode(payload);
        VaultMetadata metadata = (VaultMetadata) keystore.Vault.JSON.b(new String(json, j4.a.a), serializer);
        // createVault stores a 16-byte check value as 32 hex characters, so anything shorter is
        // rejected before the file is touched.
        if (metadata.checkHex.length() < 32) {
            throw new IllegalArgumentException("\u0411\u0438\u0442\u044b\u0439 \u044d\u043a\u0441\u043f\u043e\u0440\u0442".toString());
        }
        // The metadata must be on disk first, because unlock reads the vault through vaultStorage
        // rather than from this object.
        vaultStorage.write(metadata);
        boolean unlocked = unlock(password);
        // unlock returns false for a wrong password; if it throws for any other reason, this
        // cleanup is skipped and the written file remains.
        if (!unlocked && vaultStorage.exists()) {
            ((g_2) vaultStorage.fileSystem).e((p_2) vaultStorage.path);
        }
        return unlocked;
    }


    public final PeerStore peers;
    /**
     * nick and nodes are read only when getContactCard builds a new card, so changing them does
     * not alter a card that is already cached.
     */
    public volatile String nick = "";
    public volatile List nodes = O3.v_2.a;
    /**
     * Null until getContactCard builds a card, and null again after close.
     */
    public volatile ContactCard contactCard;

    public void close() {
        signingKeys = null;
        encryptionKeys = null;
        if (sessionStore != null) sessionStore.clear();
        if (sessionStore != null) sessionStore.clear();
        sessionStore = null;

        // Waits for any writer currently holding the peer store lock.
        synchronized (peers) {}
        // The key holder is closed only after the peer lock has been passed, and the cached card
        // is cleared with it, so the next getContactCard call must wait for a new unlock.
        if (keyRing != null) keyRing.close();
        keyRing = null;
        vault = null;
        contactCard = null;
    }

    public ContactCard getContactCard() {
        ContactCard contactCard = this.contactCard;
        // Builds the card only when none is cached; two threads racing here may each build and
        // sign their own card, and the last write wins.
        if (contactCard == null) {
            String nick = this.nick;
            List<String> nodes = this.nodes;
            String peerId = getAccountInfo().peerId;
            String sigPub = Codecs.toBase64(getAccountInfo().publicKey);
            String encPub = Codecs.toBase64(getEncryptionPublicKey());
            long timestamp = System.currentTimeMillis();
            // This unsigned card exists only to produce the signable string; the returned card is
            // rebuilt with the same fields plus the signature.
            ContactCard card = new ContactCard(peerId, nick, sigPub, encPub, timestamp, nodes, 64);
            byte[] dat = card.toSignableString().getBytes(j4.a.a);
            // Signing needs the signing keys, so this throws IllegalArgumentException while the
            // vault is locked.
            String sig = Codecs.toBase64(sign(dat));
            List<String> nodes2 = card.nodes;
            contactCard = new ContactCard(peerId,
                    nick,
                    sigPub,
                    encPub,
                    timestamp, nodes2, sig);
            this.contactCard = contactCard;
        }
        return contactCard;
    }

    public byte[] sign(byte[] data) {
        try {
            SigningKeys signingKeys = this.signingKeys;
            if (signingKeys == null) throw new IllegalArgumentException("WalletAccount not unlocked".toString());
            PrivateKey private_ = ((KeyPair) signingKeys.keyPair).getPrivate();
            // PLAIN-ECDSA from the Bouncy Castle provider yields a fixed-length r-and-s signature
            // instead of a DER sequence, and the "BC" provider must be registered or getInstance
            // fails.
            Signature instance = Signature.getInstance("SHA256withPLAIN-ECDSA", "BC");
            instance.initSign(private_);
            instance.update(data);
            byte[] sign = instance.sign();
            return sign;
        } catch (Throwable e) {
            // Checked exceptions such as NoSuchProviderException escape unchecked, and the
            // locked-state IllegalArgumentException passes through unchanged.
            throw sneakyThrow(e);
        }
    }


    /** Returns this instance's encoded encryption public key. Only available after {@link #unlock}. */
    public byte[] getEncryptionPublicKey() {
        EncryptionKeys encryptionKeys = this.encryptionKeys;
        if (encryptionKeys == null) {
            throw new IllegalArgumentException("WalletAccount not unlocked".toString());
        }
        PublicKey encoded = ((KeyPair) encryptionKeys.value).getPublic();
        return CryptoUtils.encodePublicKey(encoded);
    }

    public SigningKeys signingKeys;
    public EncryptionKeys encryptionKeys;
    public SessionStore sessionStore;

    public AccountInfo getAccountInfo() {
        SigningKeys signingKeys = this.signingKeys;
        if (signingKeys == null) {
            throw new IllegalArgumentException("WalletAccount not unlocked".toString());
        }

        return (AccountInfo) signingKeys.account;
    }

    public void initSession(SecretKeyHolder keyRing) {
        // computeIfAbsent on the holder's cache means that repeated calls with the same keyRing
        // reuse one signing pair instead of generating a new one.
        KeyPair signingPair = (KeyPair) keyRing.cache.computeIfAbsent(KeyType.SIGNING,
                new FunctionAdapter(6, new CapturedLambda(18, keyRing)));
        // The signing keys share the peer store with this instance.
        signingKeys = new SigningKeys(signingPair, this.peers);

        new SecureRandom();
        KeyPair encPair = (KeyPair) keyRing.cache.computeIfAbsent(KeyType.ENCRYPTION,
                new FunctionAdapter(6, new CapturedLambda(18, keyRing)));

        encryptionKeys = new EncryptionKeys(9, encPair);

        p_2 sessionsPath = vaultDir.e("sessions.json");
        Argon2KeyDeriver kdf = keyRing.kdf;
        byte[] seed = keyRing.key;
        // A 32-byte storage key is derived from the holder's key and the KDF salt under the label
        // "local/storage/v1".
        byte[] storageKey = CryptoUtils.deriveKey("local/storage/v1", seed, kdf.salt, 32);
        k_2 sessionFs = g_2.a;

        // The store's fields are assigned one by one, and it is published to this.sessionStore
        // only at the end, so other code never sees a half-filled store.
        SessionStore sessionStore = new SessionStore();
        sessionStore.path = sessionsPath;
        sessionStore.fileSystem = sessionFs;
        if (storageKey.length != 32) {
            throw new IllegalArgumentException("storageKey must be 32 bytes".toString());
        }
        c_2 json = F.l_2.c(new o_2(6));
        sessionStore.json = json;
        ConcurrentHashMap map = new ConcurrentHashMap<>();
        sessionStore.entries = map;
        if (sessionFs.h(sessionsPath)) {
            // Reload persisted sessions; an unreadable file leaves the store empty.
            try {
                KSerializer serializer = SessionStoreFile.Companion.serializer();
                String text;
                try (r_2 source = F.l_2.i(sessionFs.m(sessionsPath))) {
                    text = source.c();
                }
                Map<?, ?> sessions = ((SessionStoreFile) json.b(text, serializer)).sessions;
                for (Map.Entry<?, ?> entry : sessions.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Keys are kept as strings while values are standard-Base64 decoded; one
                    // malformed value throws, and the catch then discards every entry loaded so
                    // far.
                    map.put(key, Base64.getDecoder().decode(value));
                }
            } catch (Exception e) {
                map.clear();
            }
        }
        // Any earlier store is replaced without clearing it.
        this.sessionStore = sessionStore;
    }

    public SecretKeyHolder keyRing;
    public keystore.Vault vault;

    /**
     * Create and persist a new vault at `vaultPath`.
     * Overwrites nothing — throws if vault file already exists.
     */
    public void createVault(char[] password) {
        ChainPersistence vaultStorage = this.vaultStorage;
        if (vaultStorage.exists())
            throw new IllegalArgumentException(("Vault already exists at " + vaultPath).toString());
        if (vaultStorage.exists())
            throw new IllegalArgumentException("Vault already exists".toString());
        // A fresh 32-byte random salt feeds Argon2 and is saved in hex, 64 characters, so that the
        // same seed can be derived again later.
        byte[] salt = new byte[32];
        new SecureRandom().nextBytes(salt);
        Argon2KeyDeriver kdf = new Argon2KeyDeriver(salt);
        byte[] seed = kdf.deriveKey(password);
        // The 16-byte check value becomes 32 hex characters, the minimum length that importAccount
        // accepts.
        byte[] check = CryptoUtils.deriveKey("vault-check/v1", seed, salt, 16);
        VaultMetadata metadata = new VaultMetadata(Codecs.toHex(salt), Codecs.toHex(check), System.currentTimeMillis());
        // The raw check bytes are zeroed once their hex copy exists in the metadata.
        Arrays.fill(check, 0, check.length, (byte) 0);
        vaultStorage.write(metadata);
        keystore.Vault vault = new keystore.Vault(metadata);
        // The holder keeps the derived seed and the KDF, whose salt initSession reuses to derive
        // the storage key.
        SecretKeyHolder keyRing = new SecretKeyHolder(seed, kdf);

        this.vault = vault;
        this.keyRing = keyRing;
        initSession(keyRing);
        // The same call with the password ends every path that consumes it, in unlock as well as
        // here.
        O3.l_2.T(password);
    }

    /**
     * Open an existing vault from vaultPath.
     * Returns false if there is no vault or the password is wrong.
     */
    public boolean unlock(char[] password) {
        ChainPersistence vaultStorage = this.vaultStorage;
        // A missing vault file yields false without touching the password array.
        if (!vaultStorage.exists()) return false;
        j_2 open;
        try {
            open = VaultOpener.open(vaultStorage, password);
        } catch (Exception e) {
            // Only a wrong password is handled here; anything else propagates.
            if (!(e instanceof WrongPasswordException)) throw sneakyThrow(e);
            O3.l_2.T(password);
            return false;
        }
        // The opener returns a pair: field a is cast to the vault and field b to the key holder.
        keystore.Vault vault = (keystore.Vault) open.a;
        SecretKeyHolder keyRing = (SecretKeyHolder) open.b;
        this.vault = vault;
        this.keyRing = keyRing;
        // vault and keyRing are assigned before initSession runs, so they are set even if session
        // setup then throws.
        initSession(keyRing);
        O3.l_2.T(password);
        return true;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method always throws; its RuntimeException return type only lets callers write throw
        // sneakyThrow(e) as a statement that ends the block.
        throw (T) thrown;
    }

}
