/*
 * Holds one peer entry as an immutable value with field-by-field equality, hashing and a readable
 * string: peer id, public key text, first and last seen times, and an optional label. Its nested
 * serializer defines five elements and decodes them in any order, setting one bit per element. It
 * hands that bit mask to the constructor, which rejects records missing any of the first four and
 * nulls the label when it is absent. Serializing writes the four required elements in index order
 * and the label only conditionally.
 */
package com.velrotix.klich.common.storage;

import B4.F_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z4.O_2;

public final class PeerRecordDto {
    public static final PeerRecordDtoCompanion Companion = new PeerRecordDtoCompanion();
    public final String peerId;
    public final String publicKeyHex;
    public final long firstSeen;
    public final long lastSeen;
    /**
     * Null whenever element 4 was not decoded, whatever label argument was passed in.
     */
    public final String label;

    // Bit i of seen0 is set when element i was decoded; elements 0-3 are required.
    public PeerRecordDto(int seen0, String peerId, String publicKeyHex, long firstSeen, long lastSeen, String label) {
        // Mask 15 covers bits 0 to 3. Example: seen0 = 23 (binary 10111) gives 23 & 15 = 7, so
        // lastSeen is missing and the check fails; seen0 = 31 gives 15 and passes.
        if (15 != (seen0 & 15)) {
            // O_2.f gets the actual mask, the required mask and the descriptor; if it returns,
            // throw null raises a NullPointerException, so construction never completes with a
            // required element missing.
            O_2.f(seen0, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.peerId = peerId;
        this.publicKeyHex = publicKeyHex;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        // Example: seen0 = 15 leaves label null even if a string was passed; seen0 = 31 keeps the
        // given label, which may itself be null.
        if ((seen0 & 16) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

    /**
     * Compares all five fields in declaration order and stops at the first mismatch;
     * Intrinsics.areEqual treats two null labels as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeerRecordDto)) {
            return false;
        }
        PeerRecordDto other = (PeerRecordDto) o;
        if (!Intrinsics.areEqual(peerId, other.peerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(publicKeyHex, other.publicKeyHex)) {
            return false;
        }
        if (firstSeen != other.firstSeen) {
            return false;
        }
        if (lastSeen != other.lastSeen) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals uses with multiplier 31, so equal records hash
        // alike; int overflow just wraps, and a null label contributes 0.
        int result = ((peerId.hashCode() * 31 + publicKeyHex.hashCode()) * 31 + Long.hashCode(firstSeen)) * 31;
        result = (result + Long.hashCode(lastSeen)) * 31;
        return result + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("PeerRecordDto(peerId=").append(peerId).append(", publicKeyHex=").append(publicKeyHex)
                .append(", firstSeen=").append(firstSeen).append(", lastSeen=").append(lastSeen).append(", label=")
                .append(label).append(")").toString();
    }

    /**
     * Singleton serializer whose element indices 0 to 4 map to peerId, publicKeyHex, firstSeen,
     * lastSeen and label; childSerializers, deserialize, serialize and the descriptor all depend
     * on that mapping.
     */
    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow element order; the fifth wraps the string serializer through V0.a.t0
            // for the label.
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, V0.a.t0(stringSerializer)};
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
        public final PeerRecordDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // These are placeholders that matter only where the matching seen bit gets set; the
            // constructor decides what to keep.
            String peerId = null;
            String publicKeyHex = null;
            long firstSeen = 0;
            long lastSeen = 0;
            String label = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 is the decoder's end-of-structure marker; any index outside 0 to 4 throws
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        peerId = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        publicKeyHex = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        firstSeen = beginStructure.decodeLongElement(desc, 2);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        lastSeen = beginStructure.decodeLongElement(desc, 3);
                        seen |= 8;
                    } else if (decodeElementIndex == 4) {
                        // Decoding an explicit null still sets bit 16, so a present-but-null label
                        // and an absent one both end up null.
                        label = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, label);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            return new PeerRecordDto(seen, peerId, publicKeyHex, firstSeen, lastSeen, label);
        }

        public final void serialize(Encoder encoder, PeerRecordDto self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = getDescriptor();
            // Each call passes the descriptor and element index, and elements 0 to 3 go out in
            // descriptor order.
            F_2 output = new B4.F_2(encoder.beginStructure(desc));
            output.y(desc, 0, self.peerId);
            output.y(desc, 1, self.publicKeyHex);
            output.u(desc, 2, self.firstSeen);
            output.u(desc, 3, self.lastSeen);
            // The label is written only when it differs from its null default or defaults are forced.
            if (output.A(desc) || self.label != null) {
                output.v(desc, 4, StringSerializer.INSTANCE, self.label);
            }
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (PeerRecordDto) o);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name and element names are what name-based formats such as JSON match
            // stored data against, so editing these strings stops earlier output from decoding,
            // while renaming the Java fields alone does not change them.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.storage.PeerRecordDto", instance, 5);
            $serialDesc.addElement("peerId", false);
            $serialDesc.addElement("publicKeyHex", false);
            $serialDesc.addElement("firstSeen", false);
            $serialDesc.addElement("lastSeen", false);
            // true marks only label optional; the other four are false, which matches the required
            // mask 15.
            $serialDesc.addElement("label", true);
            descriptor = $serialDesc;
        }
    }
}
