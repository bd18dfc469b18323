/*
 * Holds an acknowledgement record (a secret string and two long timestamps, expiresAt and at) and
 * makes it serializable with kotlinx.serialization. The nested $serializer singleton gives the
 * fields indices 0 to 2 and writes them in that order. When reading, it collects whichever indices
 * the decoder reports and sets one mask bit per field. The values and mask go to the mask-checking
 * constructor, so a record missing any field is refused there, while the plain three-argument
 * constructor skips the check.
 */
package com.velrotix.klich.data.store;

import N3.c_2;

import b4.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import z4.LongSerializer;
import z4.PluginGeneratedSerialDescriptor;
import z4.StringSerializer;

import z4.O_2;

public final class AckEntry {
    /**
     * Reached through AckEntryCompanion, whose serializer() returns the $serializer singleton.
     */
    public static final AckEntryCompanion Companion = new AckEntryCompanion();

    public final String secret;
    public final long expiresAt;
    public final long at;

    /**
     * Called from deserialize, where seen has bit 1 for secret, 2 for expiresAt and 4 for at. For
     * example, a payload with secret and at but no expiresAt gives seen 5, and 5 & 7 is not 7, so
     * construction stops before any field is set.
     */
    public AckEntry(int seen, String secret, long expiresAt, long at) {
        // all three fields are required, so every bit of the mask must be set
        if (7 != (seen & 7)) {
            O_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.secret = secret;
        this.expiresAt = expiresAt;
        this.at = at;
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The field count 3 and the order of the m calls fix each field's index; deserialize
            // and serialize both rely on secret 0, expiresAt 1, at 2, so reordering here alone
            // would send values to the wrong fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.store.AckEntry", instance, 3);
            pluginGeneratedSerialDescriptor.m("secret", false);
            pluginGeneratedSerialDescriptor.m("expiresAt", false);
            pluginGeneratedSerialDescriptor.m("at", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.a;
            // One entry per index in descriptor order: the string serializer for secret and the
            // same long serializer for both timestamps.
            return new KSerializer[]{StringSerializer.a, longSerializer, longSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final AckEntry deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a structure = new y4.a(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            String secret = null;
            long expiresAt = 0;
            long at = 0;
            int seen = 0;
            // Fields may arrive in any order and a repeated index simply overwrites the earlier
            // value; -1 ends the loop, and any index outside 0 to 2 throws UnknownFieldException.
            while (reading) {
                int index = structure.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    secret = structure.i(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    expiresAt = structure.o(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    at = structure.o(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            structure.p(serialDescriptor);
            // The accumulated mask goes along so the constructor can reject a structure that ended
            // before all three fields appeared.
            return new AckEntry(seen, secret, expiresAt, at);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AckEntry) obj);
        }

        public final void serialize(Encoder encoder, AckEntry value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 structure = new B4.F_2(encoder.beginStructure(serialDescriptor));
            // Every field is written unconditionally because none has a default, and the indices
            // must match the descriptor order.
            structure.y(serialDescriptor, 0, value.secret);
            structure.u(serialDescriptor, 1, value.expiresAt);
            structure.u(serialDescriptor, 2, value.at);
            structure.z(serialDescriptor);
        }
    }

    /**
     * Direct constructor for values built in code; no mask is checked.
     */
    public AckEntry(String secret, long expiresAt, long at) {
        this.secret = secret;
        this.expiresAt = expiresAt;
        this.at = at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AckEntry)) {
            return false;
        }
        AckEntry ackEntry = (AckEntry) obj;
        return Intrinsics.a(this.secret, ackEntry.secret) && this.expiresAt == ackEntry.expiresAt && this.at == ackEntry.at;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal entries hash alike.
        return Long.hashCode(this.at) + e0.a.d(this.secret.hashCode() * 31, 31, this.expiresAt);
    }

    @Override
    public final String toString() {
        return "AckEntry(secret=" + this.secret + ", expiresAt=" + this.expiresAt + ", at=" + this.at + ")";
    }
}
