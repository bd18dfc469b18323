/*
 * Holds a list of ids as a Frame subtype, serialized under the name "want" with one required
 * element. The list goes through z4.c_2 over b0_2.a, kept in the static serializers array.
 * childSerializers, deserialize and serialize all take the same instance from there, so the three
 * agree. deserialize records bit 1 when ids is read, and the mask constructor refuses a mask
 * lacking it.
 */
package com.velrotix.klich.net.proto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$Want extends Frame {

    public final List ids;

    /**
     * Slot 0 corresponds to element index 0. Replacing this entry changes how ids is described,
     * read and written at once.
     */
    public static final KSerializer[] serializers = {
            new z4.c_2(b0_2.a),
    };

    public static final WantCompanion Companion = new WantCompanion();

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("want", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("ids", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Frame$Want.serializers[0]};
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
        public final Frame$Want deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            y4.a input = new y4.a(decoder.beginStructure(desc));
            boolean reading = true;
            int seen = 0;
            List ids = null;
            while (reading) {
                // Only index 0 is accepted: -1 ends the loop and anything else throws B4.q_2.
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new B4.q_2(index);
                    }
                    ids = (List) input.u(desc, 0, Frame$Want.serializers[0], ids);
                    seen |= 1;
                }
            }
            input.p(desc);
            return new Frame$Want(seen, ids);
        }

        public final void serialize(Encoder encoder, Frame$Want value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
            // ids has no default, so it is written on every call.
            output.x(desc, 0, Frame$Want.serializers[0], value.ids);
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$Want) value);
        }
    }

    /**
     * Rejects input where ids never appeared: seen = 0 gives 0 & 1 = 0, so z4.O_2.f runs and no
     * object is built.
     */
    public Frame$Want(int seen, List ids) {
        if (1 != (seen & 1)) {
            z4.O_2.f(seen, 1, Frame$Want.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    /**
     * Builds the frame directly in code, storing ids as passed.
     */
    public Frame$Want(List ids) {
        this.ids = ids;
    }

    @Override
    public final int hashCode() {
        // Both the hash and equals depend only on ids.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "Want(ids=" + this.ids + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$Want)) {
            return false;
        }
        Frame$Want other = (Frame$Want) obj;
        return b4.i_2.a(this.ids, other.ids);
    }
}
