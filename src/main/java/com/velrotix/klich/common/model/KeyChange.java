/*
 * Holds a signed record that links an old identity, kept in oldSigPub, to a new ContactCard at a
 * timestamp. buildSigningPayload turns those three into a fixed text. verifySignature checks that
 * text against sig with a public key the caller supplies. Before doing so, it confirms the key's
 * digest matches oldSigPub and the new card passes its own check. Serialization uses the short
 * names old, card, ts and sig, with sig optional and defaulting to an empty string.
 */
package com.velrotix.klich.common.model;

import B4.CompositeEncoder;
import B4.UnknownFieldException;
import app.vault.Codecs;
import crypto.CryptoUtils;
import j4.Charsets;
import y4.CompositeDecoder;
import z4.GeneratedSerializer;
import z4.LongSerializer;
import z4.O_2;
import z4.PluginGeneratedSerialDescriptor;
import z4.StringSerializer;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class KeyChange {
    public static final KeyChangeCompanion Companion = new KeyChangeCompanion();
    public final ContactCard card;
    /**
     * For verification to pass, this must equal the CryptoUtils.sha256Hex result for the decoded
     * key passed to verifySignature, rather than the key text itself.
     */
    public final String oldSigPub;
    /**
     * Base64 signature over buildSigningPayload; it is not part of that payload.
     */
    public final String sig;
    public final long timestamp;

    // Used by the serializer; i5 holds a bit for each field present in the input
    public KeyChange(int i5, String str, ContactCard contactCard, long j6, String str2) {
        // The mask 7 covers bits 1, 2 and 4 for old, card and ts. Sig's bit 8 is optional, so i5 =
        // 7 gives sig "".
        if (7 != (i5 & 7)) {
            O_2.f(i5, 7, KeyChange.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.oldSigPub = str;
        this.card = contactCard;
        this.timestamp = j6;
        if ((i5 & 8) == 0) {
            this.sig = "";
        } else {
            this.sig = str2;
        }
    }

    /**
     * Joins six lines with "\n": the tag keychange/v1, oldSigPub, the new card's peerId, sigPub
     * and encPub, and the timestamp in decimal. With timestamp 42 the text ends in "\n42" and has
     * no trailing newline. sig is left out, so the payload can be built before sig is set.
     * Changing the tag or the line order means earlier signatures no longer verify.
     */
    public final String buildSigningPayload() {
        ContactCard contactCard = this.card;
        String str = contactCard.peerId;
        String str2 = contactCard.sigPub;
        String str3 = contactCard.encPub;
        StringBuilder sb = new StringBuilder("keychange/v1\n");
        sb.append(this.oldSigPub);
        sb.append("\n");
        sb.append(str);
        sb.append("\n");
        sb.append(str2);
        sb.append("\n");
        sb.append(str3);
        sb.append("\n");
        sb.append(this.timestamp);
        return sb.toString();
    }

    /**
     * str is the old public key in base64, supplied by the caller. The result is true only when
     * the key's digest equals oldSigPub, the card passes its own verifySignature, the card's
     * peerId differs from oldSigPub, and sig verifies over the payload bytes.
     */
    public final boolean verifySignature(String str) {
        ContactCard contactCard = this.card;
        String str2 = this.oldSigPub;
        b4.Intrinsics.e(str, "oldSigPub");
        Object obj;
        try {
            byte[][] keys = new byte[1][];
            // The decoded key is held twice: in keys, the array form that sha256Hex takes, and in
            // fromBase64 for the final signature check.
            byte[] fromBase64 = keys[0] = Codecs.fromBase64(str);
            SecureRandom secureRandom = CryptoUtils.RANDOM;
            boolean verified;
            // The old key must match the stored old id, the new card must be valid and must not keep the old id
            if (CryptoUtils.sha256Hex(keys).equals(str2) && contactCard.verifySignature() && !b4.Intrinsics.a(contactCard.peerId, str2)) {
                // The payload is rebuilt from the current fields, so editing any of them after
                // signing makes this check fail.
                byte[] bytes = buildSigningPayload().getBytes(Charsets.a);
                b4.Intrinsics.d(bytes, "getBytes(...)");
                verified = CryptoUtils.verifySignature(fromBase64, bytes, Codecs.fromBase64(this.sig));
            } else {
                verified = false;
            }
            obj = verified;
        } catch (Throwable th) {
            obj = z.c_2.j(th);
        }
        // Any failure counts as an invalid signature
        return (Boolean) (obj instanceof kotlin.Result.Failure ? Boolean.FALSE : obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyChange)) {
            return false;
        }
        KeyChange keyChange = (KeyChange) obj;
        if (!b4.Intrinsics.a(this.oldSigPub, keyChange.oldSigPub)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.card, keyChange.card)) {
            return false;
        }
        if (this.timestamp != keyChange.timestamp) {
            return false;
        }
        if (b4.Intrinsics.a(this.sig, keyChange.sig)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sig.hashCode() + e0.a.d((this.card.hashCode() + (this.oldSigPub.hashCode() * 31)) * 31, 31, this.timestamp);
    }

    @Override
    public final String toString() {
        // Uses the short labels old and ts, the same names the descriptor registers.
        StringBuilder sb = new StringBuilder("KeyChange(old=");
        sb.append(this.oldSigPub);
        sb.append(", card=");
        sb.append(this.card);
        sb.append(", ts=");
        sb.append(this.timestamp);
        sb.append(", sig=");
        sb.append(this.sig);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Main constructor. sig is stored as given with no default here, unlike the bitmask
     * constructor.
     */
    public KeyChange(String str, ContactCard contactCard, long j6, String str2) {
        b4.Intrinsics.e(str2, "sig");
        this.oldSigPub = str;
        this.card = contactCard;
        this.timestamp = j6;
        this.sig = str2;
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            KeyChange.$serializer keyChange$serializer = new KeyChange.$serializer();
            INSTANCE = keyChange$serializer;
            // Four elements whose names, old, card, ts and sig, fix indices 0 to 3. Only sig is
            // registered with true, matching the default for bit 8.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.KeyChange", keyChange$serializer, 4);
            pluginGeneratedSerialDescriptor.m("old", false);
            pluginGeneratedSerialDescriptor.m("card", false);
            pluginGeneratedSerialDescriptor.m("ts", false);
            pluginGeneratedSerialDescriptor.m("sig", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Element order: string, ContactCard's own serializer, long, string.
            return new KSerializer[]{StringSerializer.a, ContactCard.$serializer.INSTANCE, LongSerializer.a, StringSerializer.a};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            b4.Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder a7 = new y4.a(decoder.beginStructure(serialDescriptor));
            int i5 = 0;
            boolean z6 = true;
            String str = null;
            ContactCard contactCard = null;
            String str2 = null;
            long j6 = 0;
            while (z6) {
                // -1 ends the loop. Indices 0 to 3 set bits 1, 2, 4 and 8, and any other index
                // throws UnknownFieldException.
                int n7 = a7.n(serialDescriptor);
                if (n7 != -1) {
                    if (n7 == 0) {
                        str = a7.i(serialDescriptor, 0);
                        i5 |= 1;
                    } else if (n7 == 1) {
                        contactCard = (ContactCard) a7.u(serialDescriptor, 1, ContactCard.$serializer.INSTANCE, contactCard);
                        i5 |= 2;
                    } else if (n7 == 2) {
                        j6 = a7.o(serialDescriptor, 2);
                        i5 |= 4;
                    } else if (n7 == 3) {
                        str2 = a7.i(serialDescriptor, 3);
                        i5 |= 8;
                    } else {
                        throw new UnknownFieldException(n7);
                    }
                } else {
                    z6 = false;
                }
            }
            a7.p(serialDescriptor);
            return new KeyChange(i5, str, contactCard, j6, str2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            KeyChange keyChange = (KeyChange) obj;
            b4.Intrinsics.e(encoder, "encoder");
            b4.Intrinsics.e(keyChange, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder a7 = new B4.F_2(encoder.beginStructure(serialDescriptor));
            a7.y(serialDescriptor, 0, keyChange.oldSigPub);
            // card is written through ContactCard's own serializer, and old and ts are always
            // written before it and after it respectively.
            a7.x(serialDescriptor, 1, ContactCard.$serializer.INSTANCE, keyChange.card);
            a7.u(serialDescriptor, 2, keyChange.timestamp);
            // The signature is only written when it is not empty or defaults are forced
            if (a7.A(serialDescriptor) || !b4.Intrinsics.a(keyChange.sig, "")) {
                a7.y(serialDescriptor, 3, keyChange.sig);
            }
            a7.z(serialDescriptor);
        }
    }
}
