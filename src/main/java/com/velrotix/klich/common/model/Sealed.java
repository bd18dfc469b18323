/*
 * Carries the inner contents of an envelope as four required strings and converts it with
 * kotlinx.serialization. The fields are a payload, a signing public key, a signature and an
 * acknowledgement secret. Values built in code must pass non-null checks. Decoded values go
 * through the nested $serializer, which marks each element it reads in a seen mask. The serializer
 * then hands the mask to a constructor that accepts only a mask with all four bits set. The encode
 * path always writes the four elements in index order. Equality and hashing use every field.
 */
package com.velrotix.klich.common.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** The plaintext inside an envelope: the payload JSON, the sender's signing key, its signature and the ack secret. */
public final class Sealed {
    public static final SealedCompanion Companion = new SealedCompanion();
    public final String payload;
    public final String sigPub;
    public final String sig;
    public final String ackSecret;

    public Sealed(String payload, String sigPub, String sig, String ackSecret) {
        // Every field is required, so each null argument throws here with its parameter name.
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(sigPub, "sigPub");
        Intrinsics.checkNotNullParameter(sig, "sig");
        Intrinsics.checkNotNullParameter(ackSecret, "ackSecret");
        this.payload = payload;
        this.sigPub = sigPub;
        this.sig = sig;
        this.ackSecret = ackSecret;
    }

    /** Used by the serializer; all 4 fields (mask 15) are required. */
    public Sealed(int seen, String payload, String sigPub, String sig, String ackSecret) {
        // Mask 15 is bits 1, 2, 4 and 8. A decode that read everything except ackSecret gives seen
        // = 7, and 7 & 15 = 7 differs from 15, so the branch runs.
        if (15 != (seen & 15)) {
            // The object is never built here: either the call throws or the following throw null
            // does.
            z4.O_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = payload;
        this.sigPub = sigPub;
        this.sig = sig;
        this.ackSecret = ackSecret;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sealed)) {
            return false;
        }
        Sealed sealed = (Sealed) other;
        // ackSecret is part of equality, so two values with the same payload and signature but
        // different secrets are not equal.
        return Intrinsics.areEqual(this.payload, sealed.payload) && Intrinsics.areEqual(this.sigPub, sealed.sigPub)
                && Intrinsics.areEqual(this.sig, sealed.sig) && Intrinsics.areEqual(this.ackSecret, sealed.ackSecret);
    }

    @Override
    public final int hashCode() {
        // Hash chains the four string hashes with multiplier 31 in field order, matching the
        // fields used by equals.
        int result = this.payload.hashCode();
        result = result * 31 + this.sigPub.hashCode();
        result = result * 31 + this.sig.hashCode();
        return result * 31 + this.ackSecret.hashCode();
    }

    @Override
    public final String toString() {
        // The output shows payload and ackSecret as plain text, along with the key and signature.
        return "Sealed(payload=" + this.payload + ", sigPub=" + this.sigPub + ", sig=" + this.sig + ", ackSecret=" + this.ackSecret + ")";
    }

    /**
     * Singleton serializer; its indices 0 to 3 must match the descriptor order and the
     * childSerializers array.
     */
    public static final class $serializer implements GeneratedSerializer<Sealed> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order fixes the indices used below and the bits of seen.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.Sealed", INSTANCE, 4);
            // false makes each element required, so a format has no default to substitute.
            desc.addElement("payload", false);
            desc.addElement("sigPub", false);
            desc.addElement("sig", false);
            desc.addElement("ackSecret", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // All four slots are strings and share one serializer instance, in index order.
            return new KSerializer[]{string, string, string, string};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Sealed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            // These nulls are only starting values; a field still null after the loop has its bit
            // clear and is rejected by the constructor.
            String payload = null;
            String sigPub = null;
            String sig = null;
            String ackSecret = null;
            boolean reading = true;
            // The loop reads indices until -1, so input may list the elements in any order.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        payload = input.decodeStringElement(desc, 0);
                        // Bits follow the index: payload 1, sigPub 2, sig 4, ackSecret 8.
                        seen |= 1;
                        break;
                    case 1:
                        sigPub = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        sig = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        ackSecret = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must close the structure opened above before the value is built.
            input.endStructure(desc);
            return new Sealed(seen, payload, sigPub, sig, ackSecret);
        }

        @Override
        public final void serialize(Encoder encoder, Sealed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // All four elements are written every time, in index order.
            output.encodeStringElement(desc, 0, value.payload);
            output.encodeStringElement(desc, 1, value.sigPub);
            output.encodeStringElement(desc, 2, value.sig);
            output.encodeStringElement(desc, 3, value.ackSecret);
            output.endStructure(desc);
        }
    }
}
