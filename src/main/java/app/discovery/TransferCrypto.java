/*
 * Static helpers for moving data to a new device: starting the scan, starting the code request,
 * and the crypto that both sides share. hmacSha256 makes the proof sent to a peer, and deriveKey
 * with decryptPayload opens the AES-GCM reply. The proof and the key both come from the same
 * request text and token. The transfer port is read once in the static block from the
 * klich.transferPort property, with 47991 as the default.
 */
package app.discovery;

import tasks.ErrorTask;
import b4.Intrinsics;
import j4.Charsets;
import O3.ByteArrayUtils;
import kotlin.Result.Failure;
import render.ResultKt;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.nio.charset.Charset;
import java.util.List;

public final class TransferCrypto {
    public static final int transferPort;
    public static final SecureRandom secureRandom;

    /** The new device's scan: six seconds on the transfer port (the body is DiscoveryScan). */
    @SuppressWarnings("unchecked")
    public static List<PeerInfo> discoverPeers() {
        // A null scope and continuation run the scan body directly on this thread, and the result
        // is its peer list.
        return (List<PeerInfo>) new DiscoveryScan(null).combine(null, null);
    }

    /**
     * Asks the peer with the 6-digit code; the transfer text it sends back, or null for a wrong
     * code or any failure (the body is TransferRequest).
     */
    public static String verifyCode(PeerInfo peer, String code) {
        return (String) new TransferRequest(peer, code, null).combine(null, null);
    }

    /**
     * The request text is the HMAC key and the token is the message. The 32-byte result comes back
     * as hex from toHex.
     */
    public static final String hmacSha256(String requestJson, String token) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        Charset UTF_8 = Charsets.UTF_8;
        byte[] bytes = requestJson.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        mac.init(new SecretKeySpec(bytes, "HmacSHA256"));
        byte[] bytes2 = token.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        byte[] doFinal = mac.doFinal(bytes2);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return ByteArrayUtils.toHex(doFinal, new ErrorTask(29));
    }

    public static final String decryptPayload(String requestJson, String token, String payload) {
        Object createFailure;
        try {
            byte[] decode = Base64.getDecoder().decode(payload);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] deriveKey = deriveKey(requestJson, token);
            SecretKeySpec secretKeySpec = new SecretKeySpec(deriveKey, "AES");
            Intrinsics.checkNotNull(decode);
            // Mode 2 means decrypt. The first 12 bytes of the decoded payload are the GCM nonce,
            // and the rest is ciphertext followed by a 128-bit tag. Altered data or a wrong key
            // fails the tag check.
            cipher.init(2, secretKeySpec, new GCMParameterSpec(128, ByteArrayUtils.copyOfRange(decode, 0, 12)));
            byte[] doFinal = cipher.doFinal(ByteArrayUtils.copyOfRange(decode, 12, decode.length));
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            createFailure = new String(doFinal, Charsets.UTF_8);
        } catch (Throwable th) {
            // Bad Base64, a payload shorter than 12 bytes, a wrong key and a failed tag all end
            // here and give null.
            createFailure = ResultKt.createFailure(th);
        }
        if (createFailure instanceof Failure) {
            return null;
        }
        return (String) createFailure;
    }

    static {
        Integer num = Integer.getInteger("klich.transferPort", 47991);
        Intrinsics.checkNotNullExpressionValue(num, "getInteger(...)");
        transferPort = num.intValue();
        secureRandom = new SecureRandom();
    }

    public static byte[] deriveKey(String requestJson, String token) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // The key is the SHA-256 of "o2-transfer|", the request, "|" and the token, which gives 32
        // bytes and so an AES-256 key. For example, request "123456" with token "t" hashes
        // "o2-transfer|123456|t".
        byte[] bytes = ("o2-transfer|" + requestJson + "|" + token).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return messageDigest.digest(bytes);
    }
}
