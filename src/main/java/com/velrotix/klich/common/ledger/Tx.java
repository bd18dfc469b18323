/*
 * Holds seven fields, where type, from, sigPub, nonce, ts and body are the signed content and sig
 * is a signature over a fixed text built from those six. signingText() builds that text, digest()
 * hashes it with SHA-256, and verify() decodes sigPub from base64, checks that its SHA-256 hex
 * equals from and then checks sig against the text's bytes. Because sig is not part of the signed
 * text, the digest is the same whether sig is empty or filled, so a signature can be computed
 * first and attached afterwards. The nested $serializer maps the seven fields to indices 0 to 6,
 * with sig optional.
 */
package com.velrotix.klich.common.ledger;

import B4.F_2;
import B4.q_2;

import b4.i_2;

import animation.ComposeLayoutHelper;

import app.vault.Codecs;

import crypto.CryptoUtils;

import util.HashUtils;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.J_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class Tx {
    public final String body;
    public final String getBody() { return body; }
    public final String from;
    public final String getFrom() { return from; }
    public final long nonce;
    public final long getNonce() { return nonce; }
    public final String sig;
    public final String sigPub;
    public final String getSigPub() { return sigPub; }
    public final long ts;
    public final long getTs() { return ts; }
    public final String type;
    public final String getType() { return type; }
    public static final TxCompanion Companion = new TxCompanion();

    // Used by the generated deserializer; all fields but sig are required, sig defaults to "".
    public Tx(int seenFields, String type, String from, String sigPub, long nonce, long ts, String body, String sig) {
        // Mask 63 is bits 0 to 5 for type through body, and bit 6 (64) marks sig. For example,
        // seenFields 127 keeps the decoded sig, 63 sets sig to the empty default, and 111 (bit 16
        // for ts missing) gives 111 & 63 = 47, which fails the check.
        if (63 != (seenFields & 63)) {
            O_2.f(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.from = from;
        this.sigPub = sigPub;
        this.nonce = nonce;
        this.ts = ts;
        this.body = body;
        if ((seenFields & 64) == 0) {
            this.sig = "";
        } else {
            this.sig = sig;
        }
    }

    public Tx(String type, String from, String sigPub, long nonce, long ts, String body, String sig) {
        i_2.e(type, "type");
        i_2.e(body, "body");
        i_2.e(sig, "sig");
        this.type = type;
        this.from = from;
        this.sigPub = sigPub;
        this.nonce = nonce;
        this.ts = ts;
        this.body = body;
        this.sig = sig;
    }

    /**
     * Hashes the bytes of signingText() encoded with j4.a.a, so two Tx values with the same six
     * signed fields share a digest whatever their sig holds.
     */
    public final String digest() {
        SecureRandom secureRandom = CryptoUtils.RANDOM;
        byte[] bytes = signingText().getBytes(j4.a.a);
        i_2.d(bytes, "getBytes(...)");
        return CryptoUtils.sha256Hex(new byte[][]{bytes});
    }

    /**
     * Joins the fields with '\n' after the fixed prefix tx/v1; for type "t", from "f", sigPub "p",
     * nonce 3, ts 10 and body "b" the text is tx/v1, t, f, p, 3, 10 and b on seven lines. Changing
     * the prefix, field order or separator changes every digest and makes signatures made over the
     * old text fail verify().
     */
    public final String signingText() {
        return "tx/v1\n" + this.type + '\n' + this.from + '\n' + this.sigPub + '\n' + this.nonce + '\n' + this.ts + '\n' + this.body;
    }

    // The sender id must be derived from sigPub and the signature must cover signingText().
    public final boolean verify() {
        try {
            byte[] sigPubBytes = Codecs.fromBase64(this.sigPub);
            SecureRandom secureRandom = CryptoUtils.RANDOM;
            // The from check runs first, so a Tx whose from does not equal the hex hash of its
            // decoded sigPub returns false without any signature check.
            if (!CryptoUtils.sha256Hex(new byte[][]{sigPubBytes}).equals(this.from)) {
                return false;
            }
            byte[] bytes = signingText().getBytes(j4.a.a);
            i_2.d(bytes, "getBytes(...)");
            // sig is base64-decoded here, and the signature is checked over the same bytes that
            // digest() hashes.
            return CryptoUtils.verifySignature(sigPubBytes, bytes, Codecs.fromBase64(this.sig));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tx)) {
            return false;
        }
        Tx tx = (Tx) other;
        if (i_2.a(this.type, tx.type) && i_2.a(this.from, tx.from) && i_2.a(this.sigPub, tx.sigPub) && this.nonce == tx.nonce && this.ts == tx.ts && i_2.a(this.body, tx.body) && i_2.a(this.sig, tx.sig)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds type, from and sigPub through HashUtils.mixString, nonce and ts through
        // ComposeLayoutHelper.mixLong and body through mixString again, passing 31 at each step,
        // then adds sig.hashCode(); the fields enter in descriptor order 0 to 6.
        return this.sig.hashCode() + HashUtils.mixString(ComposeLayoutHelper.mixLong(ComposeLayoutHelper.mixLong(HashUtils.mixString(HashUtils.mixString(this.type.hashCode() * 31, 31, this.from), 31, this.sigPub), 31, this.nonce), 31, this.ts), 31, this.body);
    }

    @Override
    public String toString() {
        return "Tx(type=" + this.type + ", from=" + this.from + ", sigPub=" + this.sigPub + ", nonce=" + this.nonce + ", ts=" + this.ts + ", body=" + this.body + ", sig=" + this.sig + ")";
    }

    @N3.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven properties; sig alone is added with true, matching the constructor treating
            // bit 64 as optional.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.velrotix.klich.common.ledger.Tx", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.m("type", false);
            pluginGeneratedSerialDescriptor.m("from", false);
            pluginGeneratedSerialDescriptor.m("sigPub", false);
            pluginGeneratedSerialDescriptor.m("nonce", false);
            pluginGeneratedSerialDescriptor.m("ts", false);
            pluginGeneratedSerialDescriptor.m("body", false);
            pluginGeneratedSerialDescriptor.m("sig", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Tx deserialize(Decoder decoder) {
            i_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            y4.a composite = new y4.a(decoder.beginStructure(serialDesc));
            boolean reading = true;
            int seenFields = 0;
            long nonce = 0;
            long ts = 0;
            String type = null;
            String from = null;
            String sigPub = null;
            String sig = null;
            String body = null;
            while (reading) {
                int index = composite.n(serialDesc);
                // Each index sets bit 1 << index: 0 type (1), 1 from (2), 2 sigPub (4), 3 nonce
                // (8), 4 ts (16), 5 body (32), 6 sig (64). -1 ends the loop and any other value
                // throws q_2; indices 3 and 4 are the longs and go through composite.o.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = composite.i(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        from = composite.i(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        sigPub = composite.i(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        nonce = composite.o(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        ts = composite.o(serialDesc, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        body = composite.i(serialDesc, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        sig = composite.i(serialDesc, 6);
                        seenFields |= 64;
                        break;
                    default:
                        throw new q_2(index);
                }
            }
            composite.p(serialDesc);
            return new Tx(seenFields, type, from, sigPub, nonce, ts, body, sig);
        }

        public final void serialize(Encoder encoder, Tx value) {
            i_2.e(encoder, "encoder");
            i_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            F_2 output = new B4.F_2(encoder.beginStructure(serialDesc));
            // The six signed fields are written every time in index order, before the conditional
            // write of sig below.
            output.y(serialDesc, 0, value.type);
            output.y(serialDesc, 1, value.from);
            output.y(serialDesc, 2, value.sigPub);
            output.u(serialDesc, 3, value.nonce);
            output.u(serialDesc, 4, value.ts);
            output.y(serialDesc, 5, value.body);
            // sig is left out while it still holds its default, unless defaults must be written
            boolean encodeDefaults = output.A(serialDesc);
            String sig = value.sig;
            if (encodeDefaults || !i_2.a(sig, "")) {
                output.y(serialDesc, 6, sig);
            }
            output.z(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an argument that is not a Tx throws
            // ClassCastException.
            serialize(encoder, (Tx) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public KSerializer[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            // J_2.a sits at positions 3 and 4, the long nonce and ts; every other position is the
            // string serializer, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, J_2.a, J_2.a, stringSerializer, stringSerializer};
        }
    }
}
