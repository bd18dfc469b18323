/*
 * Describes one entry by id, title and an available flag. It is serialized under its fully
 * qualified class name with three elements, none of them optional. deserialize reads elements in
 * any order, setting bits 1, 2 and 4 for id, title and available. The only constructor accepts
 * just a mask containing all three bits. serialize writes all three fields on every call, so its
 * output never lacks an element the constructor requires.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class ImportPlatform {

    public final boolean available;

    public final String id;

    public final String title;

    public static final ImportPlatformCompanion Companion = new ImportPlatformCompanion();

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order id, title, available fixes indices 0, 1 and 2 and the bits 1, 2 and 4 used
            // by deserialize. All three are registered with false.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("com.velrotix.klich.net.proto.ImportPlatform", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("title", false);
            pluginGeneratedSerialDescriptor.m("available", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            // These are two b0_2.a slots for the strings and z4.f_2.a for the boolean, in
            // descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, z4.f_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }

        @Override
        public final ImportPlatform deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            y4.a input = new y4.a(decoder.beginStructure(desc));
            String id = null;
            String title = null;
            // The initial false never reaches an object. Without the available element, bit 4
            // stays clear and the constructor rejects the mask.
            boolean available = false;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.i(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.i(desc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new B4.q_2(index);
                    }
                    // The boolean is read through input.f rather than input.i, matching its
                    // z4.f_2.a slot in childSerializers.
                    available = input.f(desc, 2);
                    seen |= 4;
                }
            }
            input.p(desc);
            return new ImportPlatform(seen, id, title, available);
        }

        public final void serialize(Encoder encoder, ImportPlatform value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
            output.y(desc, 0, value.id);
            output.y(desc, 1, value.title);
            // The boolean goes through output.q while the two strings use output.y, mirroring the
            // split in deserialize.
            output.q(desc, 2, value.available);
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImportPlatform) value);
        }
    }

    public ImportPlatform(int seen, String id, String title, boolean available) {
        // 7 is 1 | 2 | 4, so every element is required. For example, a mask of 3 with available
        // missing gives 3 & 7 = 3, which is not 7, and takes the z4.O_2.f path.
        if (7 != (seen & 7)) {
            z4.O_2.f(seen, 7, ImportPlatform.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.available = available;
    }

    @Override
    public final String toString() {
        return "ImportPlatform(id=" + this.id + ", title=" + this.title + ", available=" + this.available + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and passes it with title and 31 to r4.d_2.a, then adds
        // Boolean.hashCode(available).
        return Boolean.hashCode(this.available) + r4.d_2.a(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportPlatform)) {
            return false;
        }
        ImportPlatform other = (ImportPlatform) obj;
        if (!b4.i_2.a(this.id, other.id)) {
            return false;
        }
        if (!b4.i_2.a(this.title, other.title)) {
            return false;
        }
        // The flag is a primitive and is compared with ==, while the two strings go through
        // b4.i_2.a.
        return this.available == other.available;
    }
}
