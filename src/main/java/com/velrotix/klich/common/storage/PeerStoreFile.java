/*
 * Wraps a format version and a list of peer records as a value with equality, hashing and a string
 * form. The shared serializers array supplies a list serializer built from PeerRecordDto's
 * serializer. The nested serializer decodes version and peers in any order and records seen bits,
 * which the constructor turns into defaults. On output it leaves out any element equal to its
 * default unless output.A(desc) is true, so a default file decodes from an empty structure.
 */
package com.velrotix.klich.common.storage;

import B4.F_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import z4.O_2;

public final class PeerStoreFile {
    public static final PeerStoreFileCompanion Companion = new PeerStoreFileCompanion();
    /**
     * Indexed by element: slot 1 holds the list serializer shared by childSerializers, deserialize
     * and serialize; slot 0 is not read, since element 0 uses IntSerializer directly.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(PeerRecordDto.$serializer.INSTANCE)};
    public final int version;
    public final List peers;

    // Elements missing from seen0 fall back to version 1 and an empty peer list.
    public PeerStoreFile(List peers, int seen0, int version) {
        this.version = (seen0 & 1) == 0 ? 1 : version;
        this.peers = (seen0 & 2) == 0 ? EmptyList.INSTANCE : peers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeerStoreFile)) {
            return false;
        }
        PeerStoreFile other = (PeerStoreFile) o;
        if (version != other.version) {
            return false;
        }
        if (!Intrinsics.areEqual(peers, other.peers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: version times 31 plus the list's hash, which for a
        // java.util.List depends on element order.
        int result = Integer.hashCode(version) * 31;
        return peers.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PeerStoreFile(version=" + version + ", peers=" + peers + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: IntSerializer for version, then serializers[1] for
            // peers.
            return new KSerializer[]{IntSerializer.INSTANCE, PeerStoreFile.serializers[1]};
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
        public final PeerStoreFile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] $childSerializers = PeerStoreFile.serializers;
            // peers stays null until element 1 arrives; if it never does, bit 2 stays clear and
            // the constructor substitutes EmptyList, so this null is never stored.
            List peers = null;
            int version = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        version = beginStructure.decodeIntElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The current list is passed as the previous-value argument, and a
                        // repeated element just sets bit 2 again.
                        peers = (List) beginStructure.decodeSerializableElement(desc, 1, $childSerializers[1], peers);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            // seen goes in the middle to fit the constructor's parameter order.
            return new PeerStoreFile(peers, seen, version);
        }

        public final void serialize(Encoder encoder, PeerStoreFile self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = getDescriptor();
            F_2 output = new B4.F_2(encoder.beginStructure(desc));
            PeerStoreFileCompanion peerStoreFileCompanion = PeerStoreFile.Companion;
            // Default values are skipped unless the format asks for them.
            if (output.A(desc) || self.version != 1) {
                // t takes the element index first and the descriptor last, unlike the other output
                // calls here.
                output.t(0, self.version, desc);
            }
            // Any empty list counts as the default, since java.util.List equality compares
            // elements only; an empty ArrayList is therefore skipped too and decodes back as
            // EmptyList.
            if (output.A(desc) || !Intrinsics.areEqual(self.peers, EmptyList.INSTANCE)) {
                output.x(desc, 1, PeerStoreFile.serializers[1], self.peers);
            }
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PeerStoreFile) o);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.storage.PeerStoreFile", instance, 2);
            // Both elements are optional, which matches the constructor supplying a default for
            // each.
            $serialDesc.addElement("version", true);
            $serialDesc.addElement("peers", true);
            descriptor = $serialDesc;
        }
    }
}
