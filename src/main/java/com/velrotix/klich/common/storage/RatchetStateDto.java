/*
 * Holds three root and chain key strings, two long counters and a peer ephemeral key string as an
 * immutable value with field-wise equality, hashing and a string form. Its nested serializer
 * treats all six elements as required. Decoding collects one bit per element in any order, and the
 * constructor rejects any incomplete mask. Encoding writes all six in index order with no
 * default-skipping, so every stored copy is complete.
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

public final class RatchetStateDto {
    public static final RatchetStateDtoCompanion Companion = new RatchetStateDtoCompanion();
    public final String rootKeyHex;
    public final String sendChainKeyHex;
    public final String recvChainKeyHex;
    public final long sendCounter;
    public final long recvCounter;
    public final String peerEphemeralHex;

    // All six elements are required.
    public RatchetStateDto(int seen0, String rootKeyHex, String sendChainKeyHex, String recvChainKeyHex, long sendCounter, long recvCounter, String peerEphemeralHex) {
        // 63 is binary 111111, one bit per element. Example: seen0 = 31 lacks bit 32
        // (peerEphemeralHex), and 31 & 63 = 31 fails; seen0 = 63 passes. Bits above these six are
        // masked off and ignored.
        if (63 != (seen0 & 63)) {
            // If O_2.f returns, throw null raises a NullPointerException, so no instance is built
            // with an element missing; unlike the store files, nothing falls back to a default.
            O_2.f(seen0, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rootKeyHex = rootKeyHex;
        this.sendChainKeyHex = sendChainKeyHex;
        this.recvChainKeyHex = recvChainKeyHex;
        this.sendCounter = sendCounter;
        this.recvCounter = recvCounter;
        this.peerEphemeralHex = peerEphemeralHex;
    }

    /**
     * Checks the six fields in declaration order and stops at the first mismatch; counters compare
     * by value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RatchetStateDto)) {
            return false;
        }
        RatchetStateDto other = (RatchetStateDto) o;
        if (!Intrinsics.areEqual(rootKeyHex, other.rootKeyHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(sendChainKeyHex, other.sendChainKeyHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(recvChainKeyHex, other.recvChainKeyHex)) {
            return false;
        }
        if (sendCounter != other.sendCounter) {
            return false;
        }
        if (recvCounter != other.recvCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(peerEphemeralHex, other.peerEphemeralHex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in the same order as equals, keeping hashes of
        // equal objects equal; decoded instances have all four strings, since each comes from
        // decodeStringElement.
        int result = ((rootKeyHex.hashCode() * 31 + sendChainKeyHex.hashCode()) * 31 + recvChainKeyHex.hashCode()) * 31;
        result = (result + Long.hashCode(sendCounter)) * 31;
        result = (result + Long.hashCode(recvCounter)) * 31;
        return peerEphemeralHex.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RatchetStateDto(rootKeyHex=").append(rootKeyHex).append(", sendChainKeyHex=")
                .append(sendChainKeyHex).append(", recvChainKeyHex=").append(recvChainKeyHex).append(", sendCounter=")
                .append(sendCounter).append(", recvCounter=").append(recvCounter).append(", peerEphemeralHex=")
                .append(peerEphemeralHex).append(")").toString();
    }

    /**
     * Element indices are 0 rootKeyHex, 1 sendChainKeyHex, 2 recvChainKeyHex, 3 sendCounter, 4
     * recvCounter, 5 peerEphemeralHex; childSerializers, the decode switch, serialize and the
     * descriptor all rely on this mapping.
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
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Three strings, two longs, then one string, in element order; reordering this array
            // apart from the descriptor would pair elements with the wrong serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer};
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
        public final RatchetStateDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Counters start at 0 and strings at null only as placeholders; the constructor
            // rejects the result unless every element was actually read.
            long sendCounter = 0;
            String rootKeyHex = null;
            String sendChainKeyHex = null;
            String recvChainKeyHex = null;
            long recvCounter = 0;
            String peerEphemeralHex = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    // -1 signals the end of the structure and ends the loop; any index outside 0
                    // to 5 reaches the default branch and throws UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        rootKeyHex = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        sendChainKeyHex = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        recvChainKeyHex = beginStructure.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Counters are read as full 64-bit longs, so values past the int range
                        // round-trip unchanged.
                        sendCounter = beginStructure.decodeLongElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        recvCounter = beginStructure.decodeLongElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        peerEphemeralHex = beginStructure.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(desc);
            // Missing elements show up as the constructor's failure, after endStructure has
            // already run.
            return new RatchetStateDto(seen, rootKeyHex, sendChainKeyHex, recvChainKeyHex, sendCounter, recvCounter, peerEphemeralHex);
        }

        public final void serialize(Encoder encoder, RatchetStateDto self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = getDescriptor();
            F_2 output = new B4.F_2(encoder.beginStructure(desc));
            // All six elements are written unconditionally and in index order, so any serialized
            // state carries every bit the required mask needs when read back.
            output.y(desc, 0, self.rootKeyHex);
            output.y(desc, 1, self.sendChainKeyHex);
            output.y(desc, 2, self.recvChainKeyHex);
            output.u(desc, 3, self.sendCounter);
            output.u(desc, 4, self.recvCounter);
            output.y(desc, 5, self.peerEphemeralHex);
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; the cast throws ClassCastException for any other type.
            serialize(encoder, (RatchetStateDto) o);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name and the six element names identify stored data in name-based
            // formats, so editing these strings stops earlier output from decoding.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.storage.RatchetStateDto", instance, 6);
            // Every element is added with false, marking none optional, consistent with mask 63.
            $serialDesc.addElement("rootKeyHex", false);
            $serialDesc.addElement("sendChainKeyHex", false);
            $serialDesc.addElement("recvChainKeyHex", false);
            $serialDesc.addElement("sendCounter", false);
            $serialDesc.addElement("recvCounter", false);
            $serialDesc.addElement("peerEphemeralHex", false);
            descriptor = $serialDesc;
        }
    }
}
