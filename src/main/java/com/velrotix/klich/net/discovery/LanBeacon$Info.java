/*
 * Carries a discovered peer's host, name and port and serializes them with kotlinx.serialization
 * under the serial names p, n and port. The nested $serializer singleton assigns indices 0 to 2 in
 * that order. It decodes fields in any order, sets one mask bit per field, and passes the mask to
 * a constructor that refuses a record missing any of the three. Encoding always writes all three,
 * and equality, hashing and toString cover the same fields.
 */
package com.velrotix.klich.net.discovery;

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
import z4.IntSerializer;
import z4.PluginGeneratedSerialDescriptor;
import z4.StringSerializer;

import r4.d_2;

import s.q_2;

import z4.O_2;

public final class LanBeacon$Info {
    public static final LanBeaconInfoCompanion Companion = new LanBeaconInfoCompanion();

    public final String host;

    public final String name;
    public final int port;

    /**
     * Called from deserialize with bit 1 for host, 2 for name and 4 for port. A beacon lacking its
     * port, for instance, gives seen 3, and 3 & 7 is not 7, so no field is assigned.
     */
    public LanBeacon$Info(int seen, int port, String host, String name) {
        // all three fields are required, so every bit of the mask must be set
        if (7 != (seen & 7)) {
            O_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.host = host;
        this.name = name;
        this.port = port;
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name separates the type with a dot, and the first two fields are named p
            // and n. The encoded form uses these names rather than the Java ones, so changing them
            // changes which input is accepted.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.net.discovery.LanBeacon.Info", instance, 3);
            pluginGeneratedSerialDescriptor.m("p", false);
            pluginGeneratedSerialDescriptor.m("n", false);
            pluginGeneratedSerialDescriptor.m("port", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.a};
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
        public final LanBeacon$Info deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a structure = new y4.a(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            String host = null;
            String name = null;
            int seen = 0;
            int port = 0;
            // Indices 0 and 1 are read as strings and 2 as an int; -1 stops the loop and any other
            // index throws UnknownFieldException.
            while (reading) {
                int index = structure.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    host = structure.i(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = structure.i(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    port = structure.w(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            structure.p(serialDescriptor);
            // The mask travels with the values so that missing fields are caught in the
            // constructor rather than left as null or zero.
            return new LanBeacon$Info(seen, port, host, name);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LanBeacon$Info) obj);
        }

        public final void serialize(Encoder encoder, LanBeacon$Info value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 structure = new B4.F_2(encoder.beginStructure(serialDescriptor));
            structure.y(serialDescriptor, 0, value.host);
            structure.y(serialDescriptor, 1, value.name);
            // Unlike the string writes, this int write takes the index before the value and the
            // descriptor last.
            structure.t(2, value.port, serialDescriptor);
            structure.z(serialDescriptor);
        }
    }

    /**
     * For building a beacon in code. Name is passed to the check under its serial name n before
     * being stored.
     */
    public LanBeacon$Info(int port, String host, String name) {
        Intrinsics.e(name, "n");
        this.host = host;
        this.name = name;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanBeacon$Info)) {
            return false;
        }
        LanBeacon$Info info = (LanBeacon$Info) obj;
        return Intrinsics.a(this.host, info.host) && Intrinsics.a(this.name, info.name) && this.port == info.port;
    }

    @Override
    public final int hashCode() {
        // Hashes host, name and port, the fields that equals compares, so equal beacons hash
        // alike.
        return Integer.hashCode(this.port) + d_2.a(this.host.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // The text form labels host and name with their serial names p and n rather than the Java
        // names.
        StringBuilder sb = new StringBuilder("Info(p=");
        sb.append(this.host);
        sb.append(", n=");
        sb.append(this.name);
        sb.append(", port=");
        return q_2.f(sb, this.port, ")");
    }
}
