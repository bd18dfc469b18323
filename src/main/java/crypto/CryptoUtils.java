/*
 * Collects symmetric and elliptic-curve helpers built on the JCA and Bouncy Castle: random bytes,
 * SHA-256, HKDF-SHA256, AES-GCM with a nonce-prefixed blob, ECDH, compressed public key encoding
 * and plain ECDSA verification. The static initializer registers Bouncy Castle early, because ECDH
 * and signature checks request the provider by the name BC. The hashing and cipher methods rethrow
 * checked failures unchecked through sneakyThrow.
 */
package crypto;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.jce.interfaces.ECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.math.ec.ECPoint;

import app.vault.Codecs;
import lazy.LazyCurve;
import lazyinit.LazyFactory;
import suppliers.LazyParamsSupplier;
import text.Encodings;
import text.StringUtils;

public final class CryptoUtils {
    public static final LazyCurve CURVE_PARAMS;
    public static final LazyCurve KEY_FACTORY;
    public static final SecureRandom RANDOM;

    static {
        RANDOM = new SecureRandom();
        registerBouncyCastle();
        // curve parameters and key factory are created on first use
        CURVE_PARAMS = LazyFactory.create(new LazyParamsSupplier(23));
        KEY_FACTORY = LazyFactory.create(new LazyParamsSupplier(24));
    }

    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * Feeds the parts into one digest in order with no separators, so sha256("ab", "c") and
     * sha256("a", "bc") give the same hash.
     */
    public static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                instance.update(part);
            }
            return instance.digest();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String sha256Hex(byte[]... parts) {
        return Codecs.toHex(sha256(Arrays.copyOf(parts, parts.length)));
    }

    /**
     * HKDF-SHA256 extract-and-expand, with info encoded through Encodings.DEFAULT; the same ikm,
     * salt, info and length always yield the same bytes, and HKDF caps SHA-256 output at 255 × 32
     * = 8160 bytes.
     */
    public static byte[] deriveKey(String info, byte[] ikm, byte[] salt, int length) {
        SHA256Digest digest = new SHA256Digest();
        HKDFBytesGenerator generator = new HKDFBytesGenerator(digest);
        byte[] bytes = info.getBytes(Encodings.DEFAULT);
        generator.init(new HKDFParameters(ikm, salt, bytes));
        byte[] out = new byte[length];
        generator.generateBytes(out, 0, length);
        return out;
    }

    public static byte[] encryptWithRandomNonce(byte[] key, byte[] plaintext) {
        // Delegates with empty AAD, so the result must also be decrypted with an empty aad array.
        return encrypt(key, plaintext, new byte[0]);
    }

    /**
     * Returns the ciphertext with the 128-bit tag appended, so the output is the plaintext length
     * plus 16 bytes. A nonce must never repeat under the same key, because GCM loses
     * confidentiality and integrity when it does.
     */
    public static byte[] encryptWithNonce(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            if (aad.length != 0) {
                instance.updateAAD(aad);
            }
            return instance.doFinal(plaintext);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Output layout: 12-byte nonce followed by ciphertext and tag.
    public static byte[] encrypt(byte[] key, byte[] plaintext, byte[] aad) {
        byte[] randomBytes = randomBytes(12);
        byte[] encryptWithNonce = encryptWithNonce(key, randomBytes, plaintext, aad);
        // copyOf keeps the nonce at the front and zero-pads to the full size, and arraycopy then
        // fills the rest. For example, a 5-byte plaintext gives 12 + 5 + 16 = 33 bytes.
        byte[] copyOf = Arrays.copyOf(randomBytes, randomBytes.length + encryptWithNonce.length);
        System.arraycopy(encryptWithNonce, 0, copyOf, randomBytes.length, encryptWithNonce.length);
        return copyOf;
    }

    public static byte[] decrypt(byte[] key, byte[] blob, byte[] aad) {
        // 12-byte nonce plus 16-byte tag at minimum
        if (blob.length < 28) {
            throw new IllegalArgumentException("ciphertext too short");
        }
        // Splits the blob back into the 12-byte nonce and the ciphertext with its tag. A wrong
        // key, an altered byte or a different aad fails the tag check and throws from doFinal.
        return decryptWithNonce(key, Arrays.copyOfRange(blob, 0, 12), Arrays.copyOfRange(blob, 12, blob.length), aad);
    }

    public static byte[] decryptWithNonce(byte[] key, byte[] nonce, byte[] ciphertext, byte[] aad) {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            if (aad.length != 0) {
                instance.updateAAD(aad);
            }
            return instance.doFinal(ciphertext);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] deriveSharedSecret(PrivateKey privateKey, byte[] peerPublic) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        // Runs ECDH through Bouncy Castle against the peer's encoded point, and declares its
        // checked failures instead of rethrowing them unchecked.
        KeyAgreement instance = KeyAgreement.getInstance("ECDH", "BC");
        instance.init(privateKey);
        instance.doPhase(decodePublicKey(peerPublic), true);
        return instance.generateSecret();
    }

    public static byte[] encodePublicKey(PublicKey publicKey) {
        // getEncoded(true) gives the compressed point; because of the cast, the key must implement
        // Bouncy Castle's ECPublicKey or a ClassCastException is thrown.
        byte[] encoded = ((ECPublicKey) publicKey).getQ().getEncoded(true);
        return encoded;
    }

    public static PublicKey decodePublicKey(byte[] bytes) throws InvalidKeySpecException {
        LazyCurve curveParams = CURVE_PARAMS;
        ECPoint decodePoint = ((ECNamedCurveParameterSpec) curveParams.getValue()).getCurve().decodePoint(bytes);
        PublicKey generatePublic = ((KeyFactory) KEY_FACTORY.getValue())
                .generatePublic(new ECPublicKeySpec(decodePoint, (ECNamedCurveParameterSpec) curveParams.getValue()));
        return generatePublic;
    }

    public static void registerBouncyCastle() {
        Provider provider = Security.getProvider("BC");
        // Does nothing when a genuine BouncyCastleProvider is already registered as BC, so
        // repeated calls cost little; a missing provider, or a different class under that name, is
        // replaced.
        if (provider == null || !provider.getClass().equals(BouncyCastleProvider.class)) {
            Security.removeProvider("BC");
            String vendor = System.getProperty("java.vendor");
            // A null vendor or VM name counts as empty, so a plain JVM appends the provider at the
            // lowest priority and returns here.
            if (!StringUtils.contains(vendor == null ? "" : vendor, "Android", true)) {
                String vmName = System.getProperty("java.vm.name");
                if (!StringUtils.contains(vmName != null ? vmName : "", "Dalvik", true)) {
                    Security.addProvider(new BouncyCastleProvider());
                    return;
                }
            }
            // On Android the provider goes first
            Security.insertProviderAt(new BouncyCastleProvider(), 1);
        }
    }

    public static boolean verifySignature(byte[] publicKey, byte[] payload, byte[] signature) {
        try {
            // PLAIN-ECDSA expects the signature as raw r and s concatenated, not DER; any
            // exception, such as a bad key encoding, returns false just like a mismatch.
            Signature verifier = Signature.getInstance("SHA256withPLAIN-ECDSA", "BC");
            verifier.initVerify(decodePublicKey(publicKey));
            verifier.update(payload);
            return verifier.verify(signature);
        } catch (Exception ignored) {
            return false;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and satisfy
        // the compiler.
        throw (T) thrown;
    }
}
