package sealing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.vault.Codecs;
import app.vault.Vault;

import com.velrotix.klich.common.model.Envelope;
import com.velrotix.klich.common.model.Payload;

import crypto.CryptoUtils;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** An envelope sealed for one peer opens only there, and only unchanged. */
public class EnvelopeCodecTest {
    static Vault alice;
    static Vault bob;

    @BeforeClass
    public static void vaults() throws Exception {
        alice = newVault();
        bob = newVault();
    }

    static Vault newVault() throws Exception {
        String dir = Files.createTempDirectory("seal").toString();
        Vault vault = new Vault(new D4.p_2(okio.Path.get(dir + "/vault.json")));
        vault.createVault("password".toCharArray());
        return vault;
    }

    static Payload payload(String from) {
        return new Payload("text", from, "m1", 1000L, "hello", null, null, Arrays.asList("a", "b"), 5L, null, null, null);
    }

    static SealResult sealForBob(Payload payload) {
        return EnvelopeCodec.seal(alice, bob.getAccountInfo().peerId, bob.getEncryptionPublicKey(), payload);
    }

    static void assertDoesNotOpen(Vault vault, Envelope env) {
        try {
            EnvelopeCodec.open(vault, env);
            fail("opened: " + env);
        } catch (Exception expected) {
            // a failed check throws IllegalArgumentException, a failed decryption the GCM error
        }
    }

    @Test
    public void sealedEnvelopeOpensForItsPeerWithTheSamePayload() throws Exception {
        Payload sent = payload(alice.getAccountInfo().peerId);
        SealResult sealed = sealForBob(sent);
        Envelope env = sealed.envelope;

        OpenedEnvelope opened = EnvelopeCodec.open(bob, env);
        assertEquals(sent, opened.payload);
        assertTrue(Arrays.equals(alice.getAccountInfo().publicKey, opened.sigPub));
        assertTrue(Arrays.equals(sealed.ackSecret, opened.ackSecret));
        assertEquals(CryptoUtils.sha256Hex(sealed.ackSecret), env.ackHash);

        // the default time to live is 7 days; the proof of work has 12 leading zero bits
        assertEquals(604800000L, env.ttl - env.ts);
        byte[] pow = CryptoUtils.sha256(env.toSignableBytes(), ByteBuffer.allocate(8).putLong(env.pow).array());
        assertTrue(pow[0] == 0 && (pow[1] & 0xF0) == 0);
        // a longer time to live is cut to 14 days
        Envelope longLived = EnvelopeCodec.seal(alice, bob.getAccountInfo().peerId, bob.getEncryptionPublicKey(), sent, 30L * 86400000L).envelope;
        assertEquals(1209600000L, longLived.ttl - longLived.ts);
    }

    @Test
    public void changedOrMisaddressedEnvelopeDoesNotOpen() {
        SealResult sealed = sealForBob(payload(alice.getAccountInfo().peerId));
        Envelope env = sealed.envelope;

        byte[] ct = Codecs.fromBase64(env.ct);
        ct[ct.length / 2] ^= 1;
        assertDoesNotOpen(bob, new Envelope(env.id, env.to, env.ts, env.ttl, env.ackHash, env.eph, Codecs.toBase64(ct), env.hops, env.pow));
        assertDoesNotOpen(bob, new Envelope(env.id, env.to, env.ts, env.ttl, CryptoUtils.sha256Hex(new byte[16]), env.eph, env.ct, env.hops, env.pow));
        assertDoesNotOpen(bob, new Envelope("other", env.to, env.ts, env.ttl, env.ackHash, env.eph, env.ct, env.hops, env.pow));
        // another vault: refused as not its own, and under its own id the key does not fit
        assertDoesNotOpen(alice, env);
        assertDoesNotOpen(alice, new Envelope(env.id, alice.getAccountInfo().peerId, env.ts, env.ttl, env.ackHash, env.eph, env.ct, env.hops, env.pow));
        // a payload that claims another sender fails the sender check
        assertDoesNotOpen(bob, sealForBob(payload(bob.getAccountInfo().peerId)).envelope);
    }
}
