/*
 * Wraps a format version and a map of sessions as a value with equality, hashing and a string
 * form. One constructor serves the decoder and turns seen bits into defaults; the other builds a
 * version-1 file directly from a LinkedHashMap. The nested serializer decodes version and sessions
 * in any order. On output it omits each element that equals its default unless output.A(desc) is
 * true.
 */
package com.velrotix.klich.common.storage;

import java.util.LinkedHashMap;
import java.util.Map;

import collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z4.F_2;
import z4.O_2;

public final class SessionStoreFile {
    public static final SessionStoreFileCompanion Companion = new SessionStoreFileCompanion();
    /**
     * Slot 1 holds the serializer that z4.F_2 builds around the string serializer, shared by
     * childSerializers, deserialize and serialize; slot 0 is not read.
     */
    public static final KSerializer[] serializers = {null, new F_2(StringSerializer.INSTANCE)};
    public final int version;
    public final Map sessions;

    // Elements missing from seen0 fall back to version 1 and an empty session map.
    public SessionStoreFile(int seen0, int version, Map sessions) {
        this.version = (seen0 & 1) == 0 ? 1 : version;
        if ((seen0 & 2) == 0) {
            this.sessions = EmptyMap.INSTANCE;
        } else {
            this.sessions = sessions;
        }
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map show in this object; the
     * version is fixed at 1, the value the encoder omits by default.
     */
    public SessionStoreFile(LinkedHashMap sessions) {
        this.version = 1;
        this.sessions = sessions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionStoreFile)) {
            return false;
        }
        SessionStoreFile other = (SessionStoreFile) o;
        if (version != other.version) {
            return false;
        }
        if (!Intrinsics.areEqual(sessions, other.sessions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals; by the java.util.Map contract, the map's hash
        // does not depend on entry order.
        int result = Integer.hashCode(version) * 31;
        return sessions.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SessionStoreFile(version=" + version + ", sessions=" + sessions + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: version first, then the sessions serializer from
            // serializers[1].
            return new KSerializer[]{IntSerializer.INSTANCE, SessionStoreFile.serializers[1]};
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
        public final SessionStoreFile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] $childSerializers = SessionStoreFile.serializers;
            // sessions stays null unless element 1 is read; the constructor replaces it with
            // EmptyMap.INSTANCE when bit 2 is clear.
            Map sessions = null;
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
                        sessions = (Map) beginStructure.decodeSerializableElement(desc, 1, $childSerializers[1], sessions);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            // Argument order here is seen, version, sessions, matching this class's decoding
            // constructor, which differs from PeerStoreFile's order.
            return new SessionStoreFile(seen, version, sessions);
        }

        public final void serialize(Encoder encoder, SessionStoreFile self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = getDescriptor();
            // Spelled out as B4.F_2 because the bare name F_2 in this file refers to the imported
            // z4.F_2.
            B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
            SessionStoreFileCompanion sessionStoreFileCompanion = SessionStoreFile.Companion;
            // Default values are skipped unless the format asks for them.
            if (output.A(desc) || self.version != 1) {
                output.t(0, self.version, desc);
            }
            // The check goes through sessions.equals against EmptyMap.INSTANCE; a map that
            // compares equal is left out and decodes back as EmptyMap.INSTANCE.
            if (output.A(desc) || !Intrinsics.areEqual(self.sessions, EmptyMap.INSTANCE)) {
                output.x(desc, 1, SessionStoreFile.serializers[1], self.sessions);
            }
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionStoreFile) o);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.storage.SessionStoreFile", instance, 2);
            // Both elements are optional, so a structure with neither decodes to version 1 and an
            // empty map.
            $serialDesc.addElement("version", true);
            $serialDesc.addElement("sessions", true);
            descriptor = $serialDesc;
        }
    }
}
