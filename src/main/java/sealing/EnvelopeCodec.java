/*
 * Seals a Payload into an Envelope addressed to one peer and opens such envelopes again. seal
 * signs a newline-joined text of recipient, ephemeral key, ack secret and payload JSON with the
 * sender's key, then encrypts that signed bundle under a key from an ephemeral EC agreement with
 * the peer, bound to the envelope id and recipient as associated data, and searches a counter for
 * a 12-bit proof of work. open runs the steps back: it decrypts with the recipient's private key,
 * verifies the signature over the same text, then checks the sender and ack hashes. Both sides
 * must build the signed text and associated data byte for byte alike.
 */
package sealing;

import com.velrotix.klich.common.model.Envelope;
import com.velrotix.klich.common.model.Payload;
import com.velrotix.klich.common.model.Sealed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;

import app.vault.Codecs;
import app.vault.Vault;

import json.JsonFormat;

import crypto.CryptoUtils;

import json.JsonCodec;

import encryption.EncryptionKeys;

public final class EnvelopeCodec {
    /**
     * Throws IllegalArgumentException when the envelope is for another peer, the vault has no
     * encryption keys, the signature fails, or the sender or ack hash does not match; on success
     * returns the payload with the sender's signing key bytes and the raw ack secret.
     */
    public static OpenedEnvelope open(Vault me, Envelope env) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(me, "me");
        Intrinsics.checkNotNullParameter(env, "env");
        String myId = me.getAccountInfo().peerId;
        String recipient = env.to;
        // Checked before any key work, so an envelope for another peer id is rejected without
        // decrypting.
        if (!Intrinsics.areEqual(recipient, myId)) {
            throw new IllegalArgumentException("not for me".toString());
        }
        byte[] ephPub = Codecs.fromBase64(env.eph);
        EncryptionKeys encryptionKeys = me.encryptionKeys;
        // A vault with no encryption keys is rejected as not unlocked before any agreement is
        // attempted.
        if (encryptionKeys == null) {
            throw new IllegalArgumentException("WalletAccount not unlocked".toString());
        }
        SecureRandom secureRandom = CryptoUtils.RANDOM;
        PrivateKey myPriv = ((KeyPair) encryptionKeys.value).getPrivate();
        Intrinsics.checkNotNullExpressionValue(myPriv, "getPrivate(...)");
        // The recipient side of seal's agreement: its own private key with the ephemeral public
        // key gives the same secret, from which a 32-byte key labelled seal/v1 is derived.
        byte[] shared = CryptoUtils.deriveSharedSecret(myPriv, ephPub);
        byte[] key = CryptoUtils.deriveKey("seal/v1", shared, null, 32);
        // The shared secret is wiped as soon as the key exists, and the key is wiped in the
        // finally block even when decryption throws.
        Arrays.fill(shared, 0, shared.length, (byte) 0);
        byte[] plainText;
        try {
            byte[] sealed = Codecs.fromBase64(env.ct);
            StringBuilder sb = new StringBuilder();
            sb.append(env.id);
            sb.append("|");
            sb.append(recipient);
            // Rebuilt from env.id and the recipient exactly as seal builds its associated data
            // from id and toPeerId.
            byte[] aad = sb.toString().getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(aad, "getBytes(...)");
            plainText = CryptoUtils.decrypt(key, sealed, aad);
        } finally {
            Arrays.fill(key, 0, key.length, (byte) 0);
        }
        JsonCodec jsonCodec = JsonFormat.json;
        KSerializer sealedSerializer = Sealed.Companion.serializer();
        String json = new String(plainText, charset);
        // The plaintext is the Sealed JSON seal encoded: payload JSON plus the sender's public
        // key, signature and ack secret, the last three in Base64.
        Sealed sealed2 = (Sealed) jsonCodec.decode(json, sealedSerializer);
        byte[] strB64 = Codecs.fromBase64(sealed2.sigPub);
        String ephB64 = env.eph;
        String ackB64 = sealed2.ackSecret;
        String payloadJson = sealed2.payload;
        // Rebuilds seal's signed text from the envelope's recipient and ephemeral key and the
        // bundle's ack secret and payload; it must match byte for byte for the signature to
        // verify, so neither side may change the format alone.
        StringBuilder sb2 = new StringBuilder("seal/v1\n");
        sb2.append(recipient);
        sb2.append("\n");
        sb2.append(ephB64);
        sb2.append("\n");
        sb2.append(ackB64);
        sb2.append("\n");
        sb2.append(payloadJson);
        String signedText = sb2.toString();
        byte[] toVerify = signedText.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(toVerify, "getBytes(...)");
        byte[] sig = Codecs.fromBase64(sealed2.sig);
        // The signature is checked against the public key carried in the bundle itself; the sender
        // check below ties that key to the payload.
        if (!CryptoUtils.verifySignature(strB64, toVerify, sig)) {
            throw new IllegalArgumentException("bad signature".toString());
        }
        Payload payload = (Payload) jsonCodec.decode(payloadJson, Payload.Companion.serializer());
        // payload.from must equal sha256Hex of the sender's signing public key bytes; seal encodes
        // the payload as given and does not set this field.
        if (!CryptoUtils.sha256Hex(new byte[][]{strB64}).equals(payload.from)) {
            throw new IllegalArgumentException("sender mismatch".toString());
        }
        byte[][] parts = new byte[1][];
        byte[] ack = Codecs.fromBase64(ackB64);
        parts[0] = ack;
        String ackDigest = CryptoUtils.sha256Hex(parts);
        String ackHash = env.ackHash;
        // The ack secret from inside the bundle must hash to the envelope's ackHash, which seal
        // computed from the same 16 bytes.
        if (ackDigest.equals(ackHash)) {
            return new OpenedEnvelope(payload, strB64, ack);
        }
        throw new IllegalArgumentException("ack mismatch".toString());
    }

    /**
     * Returns the finished envelope and the raw 16-byte ack secret; only its SHA-256 hex goes into
     * the envelope, so the secret exists solely in the result.
     */
    public static SealResult seal(Vault me, String toPeerId, byte[] peerEncryptionPubDer, Payload payload, long ttlMs, int mask) {
        try {
            // bit 16 of the mask selects the default time to live of 7 days
            if ((mask & 16) != 0) {
                ttlMs = 604800000;
            }
            Intrinsics.checkNotNullParameter(me, "me");
            Intrinsics.checkNotNullParameter(toPeerId, "toPeerId");
            SecureRandom secureRandom = CryptoUtils.RANDOM;
            // A fresh 16-byte random id, written as 32 hex characters, and a separate random
            // 16-byte ack secret are made per envelope.
            String id = Codecs.toHex(CryptoUtils.randomBytes(16));
            byte[] ackSecret = CryptoUtils.randomBytes(16);
            // A new secp256r1 key pair from the BC provider is made per envelope; its public half
            // travels as eph and its private half serves only the key agreement below.
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "BC");
            ECGenParameterSpec spec = new ECGenParameterSpec("secp256r1");
            kpg.initialize(spec, secureRandom);
            KeyPair ephemeralKeyPair = kpg.generateKeyPair();
            Intrinsics.checkNotNullExpressionValue(ephemeralKeyPair, "generateKeyPair(...)");
            PublicKey publicKey = ephemeralKeyPair.getPublic();
            Intrinsics.checkNotNullExpressionValue(publicKey, "getPublic(...)");
            String ephB64 = Codecs.toBase64(CryptoUtils.encodePublicKey(publicKey));
            JsonCodec jsonCodec = JsonFormat.json;
            // The payload JSON is encoded once and the same string is both signed and put in the
            // bundle, so open verifies exactly the text it later decodes.
            String payloadJson = jsonCodec.encode(Payload.Companion.serializer(), payload);
            StringBuilder sb = new StringBuilder("seal/v1\n");
            sb.append(toPeerId);
            sb.append("\n");
            sb.append(ephB64);
            sb.append("\n");
            sb.append(Codecs.toBase64(ackSecret));
            sb.append("\n");
            sb.append(payloadJson);
            String signedText = sb.toString();
            // The sender's public key travels inside the bundle so open can verify the signature
            // from the bundle alone.
            String senderPubB64 = Codecs.toBase64(me.getAccountInfo().publicKey);
            Charset charset = Charsets.UTF_8;
            byte[] toSign = signedText.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(toSign, "getBytes(...)");
            String sigB64 = Codecs.toBase64(me.sign(toSign));
            String ackB64 = Codecs.toBase64(ackSecret);
            Sealed sealedObj = new Sealed(payloadJson, senderPubB64, sigB64, ackB64);
            PrivateKey myPriv = ephemeralKeyPair.getPrivate();
            Intrinsics.checkNotNullExpressionValue(myPriv, "getPrivate(...)");
            // The peer key comes as a compressed SEC1 point, not DER. open derives the same secret
            // from its private key and eph.
            byte[] shared = CryptoUtils.deriveSharedSecret(myPriv, peerEncryptionPubDer);
            // A 32-byte key under the seal/v1 label, the same derivation open uses; the shared
            // secret is wiped right after, the key once encryption returns.
            byte[] key = CryptoUtils.deriveKey("seal/v1", shared, null, 32);
            Arrays.fill(shared, 0, shared.length, (byte) 0);
            String jsonString = jsonCodec.encode(Sealed.Companion.serializer(), sealedObj);
            byte[] sealed = jsonString.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(sealed, "getBytes(...)");
            // Associated data id|toPeerId ties the ciphertext to this envelope's id and recipient;
            // open rebuilds it from env.id and env.to.
            byte[] aad = (id + "|" + toPeerId).getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(aad, "getBytes(...)");
            byte[] ctBytes = CryptoUtils.encrypt(key, sealed, aad);
            Arrays.fill(key, 0, key.length, (byte) 0);
            long nowMs = System.currentTimeMillis();
            // the time to live is capped at 14 days
            if (ttlMs > 1209600000) {
                ttlMs = 1209600000;
            }
            // The expiry is nowMs plus the capped ttlMs, e.g. the 7-day default gives nowMs +
            // 604800000; a zero or negative ttlMs is not raised, giving an expiry at or before
            // nowMs.
            long expiresAt = nowMs + ttlMs;
            String ackHash = CryptoUtils.sha256Hex(new byte[][]{ackSecret});
            String ctB64 = Codecs.toBase64(ctBytes);
            // The envelope is first built with 0 and 0L in its last two slots and hashed for the
            // work search; the returned envelope is a copy made with the counter found.
            Envelope base = new Envelope(id, toPeerId, nowMs, expiresAt, ackHash, ephB64, ctB64, 0, 0L);
            byte[] signableBytes = base.toSignableBytes();
            long counter = 0;
            while (true) {
                // Each try hashes the signable bytes followed by the counter as 8 big-endian
                // bytes, ByteBuffer's default order.
                byte[] hash = CryptoUtils.sha256(signableBytes, ByteBuffer.allocate(8).putLong(counter).array());
                int i = 0;
                int zeroBits = 0;
                // count the leading zero bits of the hash
                while (true) {
                    if (i >= hash.length) {
                        break;
                    }
                    int i2 = hash[i] & 255;
                    if (i2 != 0) {
                        // numberOfLeadingZeros on the 0..255 byte value also counts the 24 bits
                        // above the byte, hence the -24. Example: bytes 00 0F give 8 + (28 - 24) =
                        // 12, which is accepted.
                        zeroBits += Integer.numberOfLeadingZeros(i2) - 24;
                        break;
                    }
                    zeroBits += 8;
                    i++;
                }
                // proof of work: the counter is accepted at 12 or more leading zero bits
                if (zeroBits >= 12) {
                    // For an evenly spread hash this search takes about 4096 tries on average.
                    return new SealResult(Envelope.copy$default(base, 0, counter, 255), ackSecret);
                }
                counter++;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, escapes seal unchanged though undeclared, for example
            // NoSuchProviderException when no provider named BC is installed.
            throw rethrow(thrown);
        }
    }

    /** The Kotlin callers' seal(me, to, pub, payload): the time to live takes its 7-day default. */
    public static SealResult seal(Vault me, String toPeerId, byte[] peerEncryptionPubDer, Payload payload) {
        // mask 16 makes the main overload replace the 0L time to live with 7 days.
        return seal(me, toPeerId, peerEncryptionPubDer, payload, 0L, 16);
    }

    /** The Kotlin callers' seal(me, to, pub, payload, ttlMs). */
    public static SealResult seal(Vault me, String toPeerId, byte[] peerEncryptionPubDer, Payload payload, long ttlMs) {
        // mask 0 keeps ttlMs as given, still capped at 14 days.
        return seal(me, toPeerId, peerEncryptionPubDer, payload, ttlMs, 0);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred T lets the compiler treat the throw as unchecked; it never
        // returns, and throw rethrow(...) exists only to satisfy flow analysis.
        throw (T) thrown;
    }
}
