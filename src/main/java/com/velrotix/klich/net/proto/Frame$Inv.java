/*
 * Wraps a list of id strings as a frame with one required field. The shared serializers array
 * holds the list serializer that childSerializers, serialize and deserialize all read, so the
 * field's format is defined in one place. deserialize reads the single field under the name ids in
 * a structure named inv, and the mask constructor refuses input without it.
 */
package com.velrotix.klich.net.proto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$Inv extends Frame {

    public static final InvCompanion Companion = new InvCompanion();

    public final List ids;

    // Serializers of the fields: a list of strings for ids
    public static final KSerializer[] serializers = {new z4.c_2(z4.b0_2.a)};

    // Used by the serializer: bit 1 of i marks that ids was read
    public Frame$Inv(int i, List list) {
        // Only bit 1 exists; input with no ids leaves i at 0, and 0 & 1 = 0 stops construction.
        if (1 != (i & 1)) {
            z4.O_2.f(i, 1, $serializer.INSTANCE.getDescriptor());
            // The call receives the read mask and the required mask 1, and throw null then ends
            // construction whatever it returns.
            throw null;
        }
        this.ids = list;
    }

    /**
     * Stores the given list itself, with no copy and no check on it.
     */
    public Frame$Inv(ArrayList ids) {
        this.ids = ids;
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("inv", $serializer, 1);
            pluginGeneratedSerialDescriptor.m("ids", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Frame$Inv.serializers[0]};
        }

        @Override
        public final Frame$Inv deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a compositeDecoder = new y4.a(decoder.beginStructure(serialDescriptor));
            // This is the same array that serialize uses at index 0, which keeps decoding and
            // encoding on one list format.
            KSerializer[] fieldSerializers = Frame$Inv.serializers;
            List list = null;
            int i = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is valid; any other index throws with that index.
                    if (index != 0) {
                        throw new B4.q_2(index);
                    }
                    // The list read so far is handed in along with the serializer; i is set to 1
                    // instead of OR-ed because there is only one bit to track.
                    list = (List) compositeDecoder.u(serialDescriptor, 0, fieldSerializers[0], list);
                    i = 1;
                }
            }
            compositeDecoder.p(serialDescriptor);
            return new Frame$Inv(i, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Frame$Inv value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(serialDescriptor));
            compositeEncoder.x(serialDescriptor, 0, Frame$Inv.serializers[0], value.ids);
            compositeEncoder.z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$Inv) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Frame$Inv) && b4.i_2.a(this.ids, ((Frame$Inv) obj).ids);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hash, so two frames with equal lists hash alike, in line
        // with equals.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "Inv(ids=" + this.ids + ")";
    }
}
